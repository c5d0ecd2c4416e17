// Stand-in for the payment SDK's order (no registry serves it).
package com.gh.mpaysdk.assist.entity;

public class PaymentEntity {
	private String serverId, companyName, productDescription, gameName, productName, currentPrice, feeId, exOrderNo, privateStr;

	public void setServerId(String v)
	{
		serverId = v;
	}
	public void setCompanyName(String v)
	{
		companyName = v;
	}
	public void setProductDescription(String v)
	{
		productDescription = v;
	}
	public void setGameName(String v)
	{
		gameName = v;
	}
	public void setProductName(String v)
	{
		productName = v;
	}
	public void setCurrentPrice(String v)
	{
		currentPrice = v;
	}
	public void setFeeId(String v)
	{
		feeId = v;
	}
	public void setExOrderNo(String v)
	{
		exOrderNo = v;
	}
	public void setPrivateStr(String v)
	{
		privateStr = v;
	}

	@Override
	public String toString()
	{
		return exOrderNo+","+feeId+","+currentPrice+","+privateStr;
	}
}
