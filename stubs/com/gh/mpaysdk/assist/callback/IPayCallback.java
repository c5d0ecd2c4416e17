// Stand-in for the payment SDK's callback (no registry serves it).
package com.gh.mpaysdk.assist.callback;

public interface IPayCallback {
	void success(Object... args);

	void fail(String reason);
}
