/*
 * Wraps a banner-sized AdView that starts loading an ad as soon as it is built, with this object
 * as its own listener logging whether each load succeeded. Callers place the view from getAdView
 * in their layout, may reload it with refresh, and end with destroy, after which the view is null.
 */
package com.syvivel.admob;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Admob implements AdListener
{
	public static final int CREATE	= 1;
	public static final int DESTROY	= 2;
	public static final int SHOW 	= 3;
	public static final int HIDE	= 4;
	public static final int REFRESH	= 5;
	
	public static final int INTERSTITIAL_CREATE	= 16;
	public static final int INTERSTITIAL_LOAD	= 17;
	public static final int INTERSTITIAL_LOAD_STOP	= 18;
	public static final int INTERSTITIAL_SHOW = 19;
	public static final int INTERSTITIAL_HIDE	= 20;

	private Activity activity;
	public AdView adView;
	
	public Admob(Activity pActivity, String clientID)
	{
		activity = pActivity;
		
		adView = new AdView(activity, AdSize.BANNER, clientID);
		adView.refreshDrawableState();
		
		AdRequest adRequest = new AdRequest();
		
		// The listener is attached before loadAd so that the result of this first request reaches
		// onReceiveAd or onFailedToReceiveAd.
		adView.setAdListener(this);
		adView.loadAd(adRequest);
	}
	
	public void destroy()
	{
		if(adView != null)
		{
			adView.destroy();
			// Nulling the field makes a second destroy do nothing, but refresh after this would
			// dereference null and getAdView returns null.
			adView = null;
		}
	}
	
	public void refresh()
	{
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}
	
	public View getAdView()
	{
		return adView;
	}
	
	@Override
	public void onDismissScreen(Ad ad) 
	{
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) 
	{
		Log.d("AD", "FAIL TO GET AD");
	}

	@Override
	public void onLeaveApplication(Ad ad) 
	{
	}

	@Override
	public void onPresentScreen(Ad ad) 
	{
	}

	@Override
	public void onReceiveAd(Ad ad) 
	{
		Log.d("AD", "SUCCESS TO GET AD");
	}
}
