// Stand-in for the AdMob SDK's banner AdView: a plain view.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad
{
	private final Answer answer;

	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
		answer = new Answer(adUnitId);
	}

	public void setAdListener(AdListener listener)
	{
		answer.listener = listener;
	}

	public void loadAd(AdRequest adRequest)
	{
		answer.obtainMessage(0, this).sendToTarget();
	}

	/**
	 * Only drops a queued answer here; the SDK also destroys the view.
	 */
	public void destroy()
	{
		answer.removeMessages(0);
	}
}
