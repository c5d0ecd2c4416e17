// Stand-in for the analytics SDK, which no registry serves: it prints each event it is given.
package com.gh.analysesdk.assist;

import android.content.Context;

import com.gh.analysesdk.assist.entity.PaymentEntity;

public class GHAnalyseCenter {
	private static final GHAnalyseCenter instance = new GHAnalyseCenter();

	public static GHAnalyseCenter getInstance()
	{
		return instance;
	}

	public void activate(Context context)
	{
		System.out.println("GHAnalyseCenter.activate()");
	}

	public void pay(Context context, PaymentEntity entity)
	{
		System.out.println("GHAnalyseCenter.pay("+entity+")");
	}
}
