// Stand-in for the AdMob SDK's InterstitialAd: show() only logs.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd extends Answer implements Ad
{
	public InterstitialAd(Activity activity, String adUnitId)
	{
		super(adUnitId);
	}

	public void setAdListener(AdListener pListener)
	{
		listener = pListener;
	}

	/**
	 * Answered from the main looper in this stub, not by the network.
	 */
	public void loadAd(AdRequest adRequest)
	{
		obtainMessage(0, this).sendToTarget();
	}

	public void stopLoading()
	{
		removeMessages(0);
	}

	public boolean isReady()
	{
		return received;
	}

	public void show()
	{
		received = false;
		Log.d("Ads", "SHOW INTERSTITIAL");
		listener.onPresentScreen(this);
	}
}
