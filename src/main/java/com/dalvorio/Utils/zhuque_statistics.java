/*
 * Records a payment only by printing one trace line.
 */
package com.dalvorio.Utils;

public class zhuque_statistics {
	public static void pay()
	{
		System.out.println("Utils.zhuque_statistics.pay()");
	}
}
