// Stand-in for the AdMob SDK's ad service: loadAd is answered later on the main looper.
package com.google.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class Answer extends Handler
{
	private final String adUnitId;
	AdListener listener;
	boolean received;

	Answer(String pAdUnitId)
	{
		super(Looper.getMainLooper());
		adUnitId = pAdUnitId;
	}

	@Override
	public void handleMessage(Message message)
	{
		Ad ad = (Ad) message.obj;
		if(adUnitId.isEmpty())
		{
			listener.onFailedToReceiveAd(ad, AdRequest.ErrorCode.INVALID_REQUEST);
		}
		else
		{
			received = true;
			listener.onReceiveAd(ad);
		}
	}
}
