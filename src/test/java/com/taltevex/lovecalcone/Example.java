/*
 * Runs one Facebook login, post and logout through Main under Robolectric, taking the app id and
 * attachment from system properties. Engine records each callback's result, and idling the main
 * looper lets posted tasks run before the next call.
 */
package com.taltevex.lovecalcone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Plays the Airplay engine: starts Main and makes its Facebook calls.
@RunWith(RobolectricTestRunner.class)
public class Example
{
	public static class Engine extends Main
	{
		/**
		 * Boxed, so each stays null until its callback runs; a test that unboxes one whose
		 * callback never fired gets a NullPointerException, not a failed assertion.
		 */
		Boolean m_Login, m_Post;

		@Override
		public void FBLoginCallback(boolean success)
		{
			System.out.println("FBLoginCallback " + success);
			m_Login = success;
		}

		@Override
		public void FBPostCallback(boolean success)
		{
			System.out.println("FBPostCallback " + success);
			m_Post = success;
		}
	}

	@Test
	public void run()
	{
		Engine engine = Robolectric.buildActivity(Engine.class).setup().get();
		engine.FBLogin(System.getProperty("appId"));
		ShadowLooper.idleMainLooper();
		engine.FBPost(System.getProperty("attachment"));
		ShadowLooper.idleMainLooper();
		engine.FBLogout();
	}
}
