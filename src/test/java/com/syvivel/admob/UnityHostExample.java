/*
 * A runnable walkthrough that asserts nothing: it wires a banner and an interstitial as a Unity
 * host would and echoes every log line to standard output.
 */
package com.syvivel.admob;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run()
	{
		// The unit id and the Unity target come from system properties, with defaults when these
		// are unset.
		String adUnit = System.getProperty("adUnit", "example-unit");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.stream = System.out;
		Admob admob = new Admob(activity, adUnit);
		activity.setContentView(admob.getAdView());
		admob.refresh();
		AdmobInterstitial interstitial = new AdmobInterstitial(activity, adUnit);
		interstitial.setCallbackUnity(System.getProperty("unityObject", "AdManager"), System.getProperty("unityMethod", "OnAd"));
		interstitial.loadAD();
		// Runs the queued answers so the interstitial is ready before show.
		idleMainLooper();
		interstitial.show();
		admob.destroy();
		interstitial.destroy();
	}
}
