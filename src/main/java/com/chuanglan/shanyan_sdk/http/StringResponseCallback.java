/*
 * Decodes the whole response body as UTF-8 text and hands it to onText. The charset constructor is
 * private, so UTF-8 is the only charset used, and an empty body gives an empty string.
 */
package com.chuanglan.shanyan_sdk.http;

import java.io.UnsupportedEncodingException;

public abstract class StringResponseCallback extends ResponseCallback {
	
	private String charset = null;
	
	public StringResponseCallback() {
		this("utf-8");
	}
	
	private StringResponseCallback(String charset) {
		this.charset = charset;
	}

	@Override
	public void onBytes(byte[] data) {
		try {
			this.onText(new String(data, charset));
		} catch (UnsupportedEncodingException e) {
			this.onFailure(e.toString(),e.getClass().getSimpleName());
		}
	}

	protected abstract void onText(String text);
}
