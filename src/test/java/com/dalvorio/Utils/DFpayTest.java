/*
 * Drives DFpay through MainActivity under Robolectric and checks the trace text it prints: run
 * captures System.out, optionally swaps DFpay's private static sdk field, places one order and
 * drains the main looper, and each test then matches the captured text against a regex.
 */
package com.dalvorio.Utils;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.gh.mpaysdk.assist.GHSMSCenter;
import com.gh.mpaysdk.assist.callback.IPayCallback;
import com.gh.mpaysdk.assist.entity.PaymentEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DFpayTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(String billing, GHSMSCenter sdk) throws Exception
	{
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		// MainActivity copies this id into Utils.device_id, and it reappears after the @ in the
		// expected cashier line.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
		Robolectric.buildActivity(MainActivity.class).setup();
		if(sdk != null)
		{
			Field f = DFpay.class.getDeclaredField("sdk");
			f.setAccessible(true);
			f.set(null, sdk);
		}
		Utils.user_name = "player";
		DFpay.payDobilling("1", "F01", billing, "Gold", "6");
		// Runs the tasks posted to the main looper so that their output reaches out before
		// System.out is restored.
		ShadowLooper.idleMainLooper();
		System.setOut(old);
		return out.toString();
	}

	@Test
	public void startAndActivation() throws Exception
	{
		String s = run("activate", null);
		assertTrue(s, s.contains("GHSMSCenter.init(100001,200001)"));
		// (?s) lets .* span line breaks, and the closing \n makes payBackGame(1,0) the last line
		// printed.
		assertTrue(s, s.matches("(?s).*GHAnalyseCenter.activate\\(\\)\n.*Utils.payBackGame\\(1,0\\)\n"));
	}

	@Test
	public void unpaidPurchase() throws Exception
	{
		String s = run("buy", null);
		assertTrue(s, s.matches("(?s).*GHSMSCenter.cashier\\(DFY\\d{13},F01,6,7f3a9c21@dev42\\)\n.*Utils.payBackGame\\(2,0\\)\n"));
	}

	@Test
	public void paidPurchase() throws Exception
	{
		// This cashier reports success, so the order reaches analytics, then zhuque_statistics,
		// then the game, on consecutive lines with nothing after.
		String s = run("buy", new GHSMSCenter()
		{
			@Override
			public void cashier(android.app.Activity activity, PaymentEntity entity, IPayCallback callback)
			{
				callback.success();
			}
		});
		assertTrue(s, s.matches("(?s).*GHAnalyseCenter.pay\\(DFY\\d{13},6,player\\)\nUtils.zhuque_statistics.pay\\(\\)\nUtils.payBackGame\\(1,0\\)\n"));
	}
}
