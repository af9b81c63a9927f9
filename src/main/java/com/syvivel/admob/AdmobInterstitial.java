/*
 * Holds one full-screen interstitial ad and one ad request that every loadAD call reuses. The
 * object listens to its own ad: a received ad is reported to a Unity object as JSON once
 * setCallbackUnity has named the target, and a dismissal or failed load stops loading when bit
 * 0x10 of mServerFlag is set. show displays the ad only once it is ready, so loadAD must run
 * first.
 */
package com.syvivel.admob;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class AdmobInterstitial implements AdListener
{
	
	private InterstitialAd interstitialAd;
	private int mServerFlag;
	private Activity activity;
	
	AdRequest adRequest;
	
	String callbackClass;
	String callbackFunc;
	
	public AdmobInterstitial(Activity pActivity, String clientID)
	{
		activity = pActivity;
		interstitialAd = new InterstitialAd(activity, clientID );
		adRequest = new AdRequest();
		interstitialAd.setAdListener(this);
	}
	
	public void destroy()
	{
		if( interstitialAd != null )
		{
			// Only stops a load in progress; the ad object and request are kept, so loadAD can
			// still be called afterwards.
			interstitialAd.stopLoading();
		}
	}
	
	// Unity를 위한 이벤트 처리
	public void setCallbackUnity( String pCallbackClass, String pCallbackFunc )
	{
		callbackClass = pCallbackClass;
		callbackFunc = pCallbackFunc;
	}

	@Override
	public void onDismissScreen(Ad ad)
	{
        // True only when bit 0x10 of mServerFlag is set; other bits are ignored.
        if ((mServerFlag & 0x10) == 0x10)
        {
            interstitialAd.stopLoading();
        }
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
		// Both names are required; until setCallbackUnity has supplied them, a received ad is not
		// reported.
		if(callbackClass != null && callbackFunc != null )
		{
			JSONObject data = new JSONObject();
			try { 
					data.put("action","onReceiveAd");
					data.put("result","true");
			} catch(Exception e){}
			
			// Unity receives the string {"action":"onReceiveAd","result":"true"}, where result is
			// a string rather than a boolean.
			UnityPlayer.UnitySendMessage(callbackClass, callbackFunc, data.toString());
		}
	}
	
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode)
	{
        if ( ( mServerFlag & 0x10) == 0x10 )
        {
            interstitialAd.stopLoading();
        }
	}
	
	public void show()
	{
		// If no load has finished yet, show does nothing and nothing is reported.
		if( interstitialAd.isReady() )
		{
			interstitialAd.show();
		}
	}
	
	public void loadAD()
	{
		interstitialAd.loadAd(adRequest);
	}	
	
}
