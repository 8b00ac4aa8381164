/*
 * Reports a finished connection to subclasses through onBytes or onFailure. The two handle
 * methods, one per connection type, check the status code, read the whole body through readStream
 * and pass the bytes on. Subclasses supply onBytes and onFailure, while the empty onHeaders and
 * finish hooks run along the way, finish in every case.
 */
package com.chuanglan.shanyan_sdk.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class ResponseCallback {

	/**
	 * Also called directly by BaseHttpRequest with an empty array when key encryption yields no
	 * result.
	 */
	protected abstract void onBytes(byte[] data);

	public abstract void onFailure(String msg, String code);

	private void onHeaders(ResponseHeaders headers) {

	}

	private void finish() {
	}

	public void handleHttpsResponse(HttpsURLConnection conn) {
		BufferedInputStream in = null;
		try {
			// Only 2xx counts as success. A 404, for example, reports the message Bad Response
			// Code404 with code 404, and the body is never read.
			if (conn.getResponseCode() < HttpsURLConnection.HTTP_OK
					|| conn.getResponseCode() >= HttpsURLConnection.HTTP_MULT_CHOICE) {
				this.onFailure("Bad Response Code" + conn.getResponseCode(), conn.getResponseCode() + "");
				return;
			}
			// 读取网路返回的头部信息
			String contentType = conn.getContentType();
			int responseContentLength = conn.getContentLength();
			this.onHeaders(new ResponseHeaders(contentType, responseContentLength));

			in = new BufferedInputStream(conn.getInputStream());
			byte[] data = this.readStream(in);
			// A null from readStream means the read failed partway, so it becomes an IOException
			// and is reported like any other I/O error.
			if (data == null) {
				throw new IOException("Response body read incomplete");
			}
			this.onBytes(data);
		} catch (IOException e) {
			this.onFailure(e.toString(),e.getClass().getSimpleName());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			this.finish();
		}

	}

	/**
	 * Same steps as handleHttpsResponse for a plain HTTP connection. Only IOException is caught
	 * here, so other exceptions reach the request method's catch.
	 */
	public void handleHttpResponse(HttpURLConnection conn) {
		BufferedInputStream in = null;
		try {
			if (conn.getResponseCode() < HttpURLConnection.HTTP_OK
					|| conn.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE) {
				this.onFailure("Bad Response Code" + conn.getResponseCode(), conn.getResponseCode() + "");
				return;
			}
			// 读取网路返回的头部信息
			String contentType = conn.getContentType();
			int responseContentLength = conn.getContentLength();
			this.onHeaders(new ResponseHeaders(contentType, responseContentLength));

			in = new BufferedInputStream(conn.getInputStream());
			byte[] data = this.readStream(in);
			if (data == null) {
				throw new IOException("Response body read incomplete");
			}
			this.onBytes(data);
		} catch (IOException e) {
			this.onFailure(e.toString(),e.getClass().getSimpleName());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			this.finish();
		}
	}

	/**
	 * Reads in 2048-byte chunks until end of stream; an exception mid-read is printed and null
	 * is returned.
	 */
	private byte[] readStream(InputStream ins) {
		ByteArrayOutputStream bout = null;
		byte[] buffer = new byte[2048];
		try {
			bout = new ByteArrayOutputStream();
			int len = 0;
			while ((len = ins.read(buffer, 0, 2048)) != -1) {
				bout.write(buffer, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (null != bout) {

				try {
					bout.flush();
					bout.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

		// Closing a ByteArrayOutputStream has no effect, so its contents can still be returned
		// after the finally block.
		return bout.toByteArray();
	}
}
