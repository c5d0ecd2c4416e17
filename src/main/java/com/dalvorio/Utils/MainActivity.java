package com.dalvorio.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

/**
 * The launcher activity: hands itself and the device id to Utils, then starts DFpay on the main thread.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		System.out.println("Utils.MainActivity.onCreate()");
		Utils.main_activity = this;
		Utils.main_context = this;
		Utils.device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		DFpay.init();
	}
}
