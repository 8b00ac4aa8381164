/*
 * Public entry point for requests, since BaseHttpRequest is package-private. get and post forward
 * unchanged to request; GET sends no body, no encryption and an empty dataKey.
 */
package com.chuanglan.shanyan_sdk.http;

import android.content.Context;

import java.util.Map;

public class DefaultRequest extends BaseHttpRequest {

	public DefaultRequest(String url, Context context) {
		super(url, context);
	}

	@Override
	public void get(ResponseCallback callback) {
		this.request(HttpMethod.GET, null, callback, false, "");
	}

	@Override
	public void post(Map<String, String> entity, ResponseCallback callback,Boolean isEncrypt,String dataKey) {
		this.request(HttpMethod.POST, entity, callback, isEncrypt, dataKey);
	}

}
