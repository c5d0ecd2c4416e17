// Stand-in for the payment SDK, which no registry serves. A billing service is not rebuilt here:
// the cashier prints the order it received and always answers unpaid.
package com.gh.mpaysdk.assist;

import android.app.Activity;

import com.gh.mpaysdk.assist.callback.IPayCallback;
import com.gh.mpaysdk.assist.entity.PaymentEntity;

public class GHSMSCenter {
	private static final GHSMSCenter instance = new GHSMSCenter();

	public static GHSMSCenter getInstance()
	{
		return instance;
	}

	public void init(Activity activity, String appId, String cpId)
	{
		System.out.println("GHSMSCenter.init("+appId+","+cpId+")");
	}

	public void cashier(Activity activity, PaymentEntity entity, IPayCallback callback)
	{
		System.out.println("GHSMSCenter.cashier("+entity+")");
		callback.fail("unpaid");
	}
}
