/*
 * Sends one HTTP or HTTPS request per call and hands the connection to a ResponseCallback. get and
 * post both go through request, which picks timeouts from the encryption flag and stored settings.
 * It then dispatches by URL scheme to twin methods that differ only in connection type. A POST
 * body is either URL-encoded form data or, when encrypted, compressed JSON encrypted with a
 * freshly generated key. After the callback has run, the connection is disconnected on success and
 * failure alike.
 */
package com.chuanglan.shanyan_sdk.http;

import android.content.Context;

import com.chuanglan.shanyan_sdk.SdkCore;
import com.chuanglan.shanyan_sdk.utils.DataUtils;
import com.chuanglan.shanyan_sdk.utils.KeyCipherUtils;
import com.chuanglan.shanyan_sdk.utils.KeyUtils;
import com.chuanglan.shanyan_sdk.utils.PreferenceStore;
import com.chuanglan.shanyan_sdk.utils.StringUtils;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

class BaseHttpRequest {

	/**
	 * Fixed at construction; its scheme prefix decides which connection path request takes.
	 */
	private String url = null;
	/**
	 * Extra request properties copied onto every connection before the method is set; it starts
	 * empty.
	 */
	private Map<String, String> headers = null;
	private Context context;

	BaseHttpRequest(String url, Context context) {
		this.url = url;
		this.context = context;
		this.headers = new HashMap<String, String>();
	}

	public void get(ResponseCallback callback) {
		this.request(HttpMethod.GET, null, callback, false, "");
	}

	public void post(Map<String, String> entity, ResponseCallback callback, Boolean isEncrypt, String dataKey) {
		this.request(HttpMethod.POST, entity, callback, isEncrypt, dataKey);
	}

	void request(HttpMethod method, Map<String, String> entity, ResponseCallback callback, Boolean isEncrypt,
				 String dataKey) {

		// Overall budget in seconds, read from preferences with a default of 4.
		int currentTime = PreferenceStore.getInt(context, "initTimeOut", 4);

		int connectTimeOut;
		int readTimeOut;
		// Encrypted posts get fixed limits of 5 s to connect and 25 s to read. Otherwise the
		// budget left after SdkCore.usedTime, counted in the same millisecond units, is split
		// evenly between the two; for example, 4 s with usedTime 1000 gives 1500 ms each.
		if (isEncrypt) {
			connectTimeOut = 5 * 1000;
			readTimeOut = 25 * 1000;
		} else {
			connectTimeOut = Math.round((currentTime * 1000 - SdkCore.usedTime) / 2);
			readTimeOut = Math.round((currentTime * 1000 - SdkCore.usedTime) / 2);
		}

		// A URL starting with lowercase https is opened as HttpsURLConnection; anything else is
		// opened as a plain HttpURLConnection.
		if (this.url.startsWith("https")) {
			this.requestHttps(method, entity, callback, isEncrypt, dataKey, connectTimeOut, readTimeOut);
		} else {
			this.requestHttp(method, entity, callback, isEncrypt, dataKey, connectTimeOut, readTimeOut);
		}
	}

	private void requestHttp(HttpMethod method, Map<String, String> entity, ResponseCallback callback, Boolean isEncrypt,
							 String dataKey, int connectTimeOut, int readTimeOut) {

		HttpURLConnection conn = null;
		OutputStream out = null;

		try {
			conn = (HttpURLConnection) new URL(this.url).openConnection();
			conn.setConnectTimeout(connectTimeOut);
			conn.setReadTimeout(readTimeOut);
			this.applyHeaders(conn);
			if (method == HttpMethod.GET) {
				conn.setRequestMethod("GET");
			} else {
				// The compressed JSON is encrypted with a newly generated key string, whose first
				// 16 characters and remainder are passed as the two cipher parameters. That key
				// string is itself encrypted with the key decoded from dataKey.
				if (isEncrypt) {
					conn.setRequestMethod("POST");

					byte[] requestBytesGzip = this.encodeJson(entity);

					// 1- 获取STAK
					String STAK = KeyUtils.generateKey();
					// 2- 获取IV
					String STAKIv = STAK.substring(0, 16);
					// 3- Result-Key
					String iv = STAK.substring(16);
					// 4- Data-Key 先用哪个公钥就用哪个私钥
					String beginPwd = dataKey.substring(1);
					// The first character of dataKey goes back out as the prefix of the Data-Key
					// header, and the rest is decoded as the key. An empty dataKey throws here and
					// ends in onFailure.
					String prefix = dataKey.substring(0, 1);
					String result_data_key = KeyCipherUtils.encrypt(STAK.getBytes(),
							KeyCipherUtils.decodeKey(beginPwd));
					// 7- 使用STAKIv 或对json信息进行加密
					byte[] dataAesTak = DataUtils.encrypt(requestBytesGzip, STAKIv, iv);
					conn.setRequestProperty("Content-Type", "application/json");
					conn.setRequestProperty("Content-Encoding", "gzip");
					conn.setRequestProperty("Data-Key", prefix+result_data_key);
					conn.setRequestProperty("sdkVersion", "2.3.4.3");
					// If key encryption produced nothing, no body is written and the callback gets
					// an empty byte array instead of a response; the finally block still
					// disconnects.
					if(!StringUtils.isEmpty(result_data_key)){
						out = conn.getOutputStream();
						out.write(dataAesTak);
					}else {
						callback.onBytes(new byte[0]);
						return;
					}

				} else {
					conn.setRequestMethod("POST");
					// Form bodies always declare Content-Length, which is 0 when entity is null.
					byte[] body = this.encodeForm(entity);
					conn.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					conn.setRequestProperty("Content-Length",
							Integer.toString(body.length));
					out = conn.getOutputStream();
					out.write(body);
				}
			}
			// Reading the response drives the actual exchange. Any exception from here or earlier
			// is reported through onFailure with the exception's simple class name as the code,
			// including one that escapes the callback.
			callback.handleHttpResponse(conn);
		} catch (Exception e) {
			callback.onFailure(e.toString(), e.getClass().getSimpleName());
		} finally {
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Mirrors requestHttp step for step, differing only in the connection type and in calling
	 * handleHttpsResponse.
	 */
	private void requestHttps(HttpMethod method, Map<String, String> entity, ResponseCallback callback,
							  Boolean isEncrypt, String dataKey, int connectTimeOut, int readTimeOut) {
		HttpsURLConnection conn = null;
		OutputStream out = null;

		try {
			conn = (HttpsURLConnection) new URL(this.url).openConnection();
			conn.setConnectTimeout(connectTimeOut);
			conn.setReadTimeout(readTimeOut);
			this.applyHeadersHttps(conn);
			if (method == HttpMethod.GET) {
				conn.setRequestMethod("GET");
			} else {
				if (isEncrypt) {
					conn.setRequestMethod("POST");

					byte[] requestBytesGzip = this.encodeJson(entity);

					// 1- 获取STAK
					String STAK = KeyUtils.generateKey();
					// 2- 获取IV
					String STAKIv = STAK.substring(0, 16);
					// 3- Result-Key
					String iv = STAK.substring(16);
					// 4- Data-Key 先用哪个公钥就用哪个私钥
					String sreachDataKey = dataKey.substring(1);
					String dataToSearch = dataKey.substring(0, 1);

					String result_data_key = KeyCipherUtils.encrypt(STAK.getBytes(),
							KeyCipherUtils.decodeKey(sreachDataKey));
					// 7- 使用STAKIv 或对json信息进行加密
					byte[] dataAesTak = DataUtils.encrypt(requestBytesGzip, STAKIv, iv);
					conn.setRequestProperty("Content-Type", "application/json");
					conn.setRequestProperty("Content-Encoding", "gzip");
					conn.setRequestProperty("Data-Key", dataToSearch + result_data_key);
					conn.setRequestProperty("sdkVersion", "2.3.4.3");
					if (!StringUtils.isEmpty(result_data_key)) {
						out = conn.getOutputStream();
						out.write(dataAesTak);
					} else {
						callback.onBytes(new byte[0]);
						return;
					}

				} else {
					conn.setRequestMethod("POST");
					byte[] body = this.encodeForm(entity);
					conn.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					conn.setRequestProperty("Content-Length",
							Integer.toString(body.length));
					out = conn.getOutputStream();
					out.write(body);
				}
			}
			callback.handleHttpsResponse(conn);
		} catch (Exception e) {
			callback.onFailure(e.toString(), e.getClass().getSimpleName());
		} finally {
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void applyHeaders(HttpURLConnection conn) {
		for (Entry<String, String> header : this.headers.entrySet()) {
			conn.setRequestProperty(header.getKey(), header.getValue());
		}
	}

	private void applyHeadersHttps(HttpsURLConnection conn) {
		for (Entry<String, String> header : this.headers.entrySet()) {
			conn.setRequestProperty(header.getKey(), header.getValue());
		}
	}

	/**
	 * Joins URL-encoded key=value pairs with & in the map's iteration order and drops the trailing
	 * &; for example, {a=1, b=x y} gives a=1&b=x+y. A null map yields an empty body.
	 */
	private byte[] encodeForm(Map<String, String> params) throws UnsupportedEncodingException {
		if (params == null) {
			return new byte[0];
		}
		StringBuilder buffer = new StringBuilder();
		for (Entry<String, String> param : params.entrySet()) {
			buffer.append(URLEncoder.encode(param.getKey(), "utf-8")).append(
					"=");
			buffer.append(URLEncoder.encode(param.getValue(), "utf-8")).append(
					"&");
		}
		return (buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1)
				: buffer.toString()).getBytes("utf-8");
	}

	/**
	 * Serialises the map to a JSON object string and compresses it, matching the gzip
	 * Content-Encoding header; null yields an empty array without compression.
	 */
	private byte[] encodeJson(Map<String, String> params) {
		if (params == null) {
			return new byte[0];
		}
		JSONObject jObject = new JSONObject(params);
		String jsonStr = jObject.toString();
		return DataUtils.compress(jsonStr);
	}
}
