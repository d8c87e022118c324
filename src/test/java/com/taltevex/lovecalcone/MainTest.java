/*
 * Checks Main's Facebook login, post and logout results against the Facebook class in stubs.
 * There, an empty app id opens no session and a post needs a session. JUnit builds a new Engine
 * for every test, so no flags carry over between tests.
 */
package com.taltevex.lovecalcone;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	private final Example.Engine m_Engine = Robolectric.buildActivity(Example.Engine.class).setup().get();

	@Test
	public void login()
	{
		m_Engine.FBLogin("");
		idleMainLooper();
		assertFalse(m_Engine.m_Login);
		m_Engine.FBLogin("1234");
		idleMainLooper();
		assertTrue(m_Engine.m_Login);
	}

	@Test
	public void post()
	{
		m_Engine.FBLogin("1234");
		m_Engine.FBPost("{}");
		idleMainLooper();
		assertTrue(m_Engine.m_Post);
		m_Engine.FBPost("");
		idleMainLooper();
		assertFalse(m_Engine.m_Post);
	}

	@Test
	public void logout()
	{
		// Logging out before any login must not throw.
		m_Engine.FBLogout();
		m_Engine.FBLogin("1234");
		idleMainLooper();
		m_Engine.FBLogout();
		m_Engine.FBPost("{}");
		idleMainLooper();
		assertFalse(m_Engine.m_Post);
	}
}
