/*
 * Robolectric tests that drive the banner and interstitial wrappers against the SDK stubs and
 * check them only through their log lines: load results under AD, messages to Unity under Unity,
 * and interstitial shows under Ads. Stub answers wait on the main looper, so every check first
 * runs that looper.
 */
package com.syvivel.admob;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest
{
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static String logs(String tag)
	{
		// Delivers the queued stub answers first; without this no listener callback has run and
		// the logs are still empty.
		idleMainLooper();
		return String.join("|", ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList());
	}

	@Test
	public void bannerLoadsIntoTheLayoutRefreshesAndDestroysOnce()
	{
		Admob admob = new Admob(activity, "unit");
		activity.setContentView(admob.getAdView());
		admob.refresh();
		// Two successes are expected at this point, counting the explicit refresh.
		String twoLoads = "SUCCESS TO GET AD|SUCCESS TO GET AD";
		assertEquals(twoLoads, logs("AD"));
		admob.refresh();
		admob.destroy();
		admob.destroy();
		assertNull(admob.getAdView());
		// Log entries pile up within a test, so an unchanged string means the refresh queued
		// before destroy was never answered.
		assertEquals(twoLoads, logs("AD"));
	}

	@Test
	public void interstitialDestroyStopsALoadThenReportsToUnityAndShowsOnlyALoadedAd()
	{
		AdmobInterstitial interstitial = new AdmobInterstitial(activity, "unit");
		interstitial.setCallbackUnity("Game", "OnAd");
		interstitial.loadAD();
		interstitial.destroy();
		interstitial.show();
		// The load queued before destroy must never be answered, so show finds nothing ready and
		// neither Unity nor Ads logs anything.
		assertEquals("", logs("Unity") + logs("Ads"));
		interstitial.loadAD();
		// The callback is logged as object.method followed by a JSON payload.
		assertEquals("Game.OnAd {\"action\":\"onReceiveAd\",\"result\":\"true\"}", logs("Unity"));
		interstitial.show();
		assertEquals("SHOW INTERSTITIAL", logs("Ads"));
	}

	@Test
	public void emptyAdUnitFailsAndAnUnsetNameSendsUnityNothing()
	{
		new Admob(activity, "");
		AdmobInterstitial failing = new AdmobInterstitial(activity, "");
		failing.setCallbackUnity("Game", "OnAd");
		failing.loadAD();
		AdmobInterstitial unset = new AdmobInterstitial(activity, "unit");
		unset.setCallbackUnity("Game", null);
		unset.loadAD();
		// Only the empty-unit banner logs a failure; the failing interstitial and the one with a
		// null method send nothing to Unity.
		assertEquals("FAIL TO GET AD", logs("AD") + logs("Unity"));
	}
}
