// Stand-in for the analytics SDK's pay record (no registry serves it).
package com.gh.analysesdk.assist.entity;

public class PaymentEntity {
	private String account, serverId, orderId, playName, payType;
	private int amount;

	public void setAccount(String v)
	{
		account = v;
	}
	public void setServerId(String v)
	{
		serverId = v;
	}
	public void setOrderId(String v)
	{
		orderId = v;
	}
	public void setPlayName(String v)
	{
		playName = v;
	}
	public void setPayType(String v)
	{
		payType = v;
	}
	public void setAmount(int v)
	{
		amount = v;
	}

	@Override
	public String toString()
	{
		return orderId+","+amount+","+account;
	}
}
