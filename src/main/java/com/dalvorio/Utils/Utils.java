package com.dalvorio.Utils;

import android.app.Activity;
import android.content.Context;

public class Utils {
	public static Activity main_activity = null;
	public static Context main_context = null;
	public static String device_id = null;
	/** The player's account, set by the game. */
	public static String user_name = null;

	public static String get_string_value(String name)
	{
		return main_context.getString(main_context.getResources().getIdentifier(name, "string", main_context.getPackageName()));
	}

	/**
	 * Hands a payment result to the game; the engine is not part of this program, so it is traced.
	 */
	public static void payBackGame(String result, String code)
	{
		System.out.println("Utils.payBackGame("+result+","+code+")");
	}
}
