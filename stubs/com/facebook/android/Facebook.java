// Stand-in for the Facebook SDK: a session opened from an app id, and posts made in it.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class Facebook
{
	private String m_AccessToken;

	public interface DialogListener
	{
		void onComplete(Bundle values);
		void onFacebookError(FacebookError e);
	}

	public void authorize(Activity activity, String appId, String[] permissions, DialogListener listener)
	{
		// The SDK opens a login dialog, but this completes at once and calls onComplete even when
		// an empty app id leaves no session.
		m_AccessToken = TextUtils.isEmpty(appId) ? null : "token" + appId;
		listener.onComplete(new Bundle());
	}

	public boolean isSessionValid()
	{
		return m_AccessToken != null;
	}

	public String logout(Context context)
	{
		String token = m_AccessToken;
		m_AccessToken = null;
		return token;
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener)
	{
		if (m_AccessToken == null)
		{
			listener.onFacebookError(new FacebookError("No session"));
			return;
		}
		String attachment = parameters.getString("attachment");
		Bundle values = new Bundle();
		if (!TextUtils.isEmpty(attachment))
		{
			values.putString("post_id", m_AccessToken + "_" + attachment.hashCode());
		}
		listener.onComplete(values);
	}
}
