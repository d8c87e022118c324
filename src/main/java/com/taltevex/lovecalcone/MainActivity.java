/*
 * Bridges native game code to the Facebook SDK: FBLogin creates a Facebook client and posts an
 * authorize call to the UI handler, FBPost posts a stream.publish dialog carrying the encoded
 * attachment, and FBLogout ends the session. Results return to native code through FBLoginCallback
 * and FBPostCallback, called from the two listener classes. onCreate must run first, since it sets
 * up the handler and the static activity reference that the posted runnables use. FBLogin must
 * come before FBPost so that m_Facebook exists.
 */
package com.taltevex.lovecalcone;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.ideaworks3d.airplay.AirplayActivity;

import java.net.URLEncoder;

/**
 * Game Main Activity Class
 */
class MainActivity extends AirplayActivity
{
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	private Handler	 	m_Handler;
	private Facebook	m_Facebook;
	private String 		m_AppId = null;
	private String 		m_Attachment = null;

	private static MainActivity m_Activity;

	/**
	 * Implemented in native code; each receives whether a post or a login succeeded.
	 */
	public native void FBPostCallback(boolean success);
	public native void FBLoginCallback(boolean success);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_Handler = new Handler();
		m_Activity = this;
	}

	public void FBLogout()
	{
		try
		{
			m_Facebook.logout(this);
		} catch(Exception ex) {
			// m_Facebook stays null until FBLogin has been called, so just
			// log the exception and do nothing.
			Log.i("Facebook", "Exception on logout: " + ex);
		}
	}

	public void FBLogin(String appId)
	{
		setIgnoreFocusLoss(true);
		m_AppId = appId;
		m_Facebook = new Facebook();
		m_Handler.post(new Runnable() {
			public void run() {
				// The empty array asks for no extra permissions.
				m_Facebook.authorize(m_Activity, m_AppId, new String[0], new LoginDialogListener());
			}
		});
	}

	public void FBPost(String attachment)
	{
		m_Attachment = attachment;
		m_Handler.post(new Runnable() {
			public void run() {
				Bundle params = new Bundle();
				params.putString("attachment", URLEncoder.encode(m_Attachment));
				m_Facebook.dialog(m_Activity, "stream.publish", params, new PostDialogListener());
			}
		});
	}
	
	private final class LoginDialogListener implements Facebook.DialogListener
	{
		public void onComplete(Bundle values)
		{
			// Completion alone is not success; the session must also be valid.
			FBLoginCallback(m_Facebook.isSessionValid());
		}

		public void onFacebookError(FacebookError error)
		{
			FBLoginCallback(false);
		}

		public void onError(DialogError e)
		{
			FBLoginCallback(false);
		}

		public void onCancel()
		{
			FBLoginCallback(false);
		}
	}

	private final class PostDialogListener implements Facebook.DialogListener
	{
		public void onComplete(Bundle values)
		{
			// A post counts as made only when the dialog returns a post_id.
			FBPostCallback(values.getString("post_id") != null);
		}

		public void onFacebookError(FacebookError e)
		{
			FBPostCallback(false);
		}

		public void onError(DialogError e)
		{
			FBPostCallback(false);
		}

		public void onCancel()
		{
			FBPostCallback(false);
		}
	}
}
