/*
 * Holds a response's content type and content length, the latter -1 when the server sends none.
 */
package com.chuanglan.shanyan_sdk.http;

class ResponseHeaders {

	private String contentType = null;
	
	private int contentLength = 0;
	
	public ResponseHeaders(String contentType, int contentLength) {
		super();
		this.contentType = contentType;
		this.contentLength = contentLength;
	}
}
