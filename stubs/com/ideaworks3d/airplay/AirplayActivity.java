// Stand-in for the Airplay engine's activity.
package com.ideaworks3d.airplay;

public class AirplayActivity extends android.app.Activity
{
	public void setIgnoreFocusLoss(boolean ignore)
	{
	}
}
