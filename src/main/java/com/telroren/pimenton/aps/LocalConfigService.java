/*
 * Keeps a few values in memory: two device identifiers set by callers, a pending app-link flag,
 * and a user-agent string built on first request. Nothing here is persisted, so every value resets
 * when the process restarts.
 */
package com.telroren.pimenton.aps;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.ops.api.ILocalConfigService;
import com.telroren.pimenton.utils.AppRuntime;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.anotation.NoProguard;

@Service
@NoProguard
public class LocalConfigService extends AbsXService implements ILocalConfigService {
	private String smartThrowDeviceId = "";
	private String smartUuid = "";
	private String ua;
	private boolean mHasPendingAppLink = false;
	@Override
	public void setSmartThrowDeviceId(String deviceId) {
		smartThrowDeviceId = deviceId;
	}

	@Override
	public String getSmartThrowDeviceId() {
		// An id that was never set, or was set to null, reads back as "".
		return TextUtils.isEmpty(smartThrowDeviceId) ? "" : smartThrowDeviceId;
	}

	@Override
	public void setSmartUUId(String uuid) {
		smartUuid = uuid;
	}

	@Override
	public String getSmartUUId() {
		return TextUtils.isEmpty(smartUuid) ? "" : smartUuid;
	}

	@Override
	public String getUserAgent() {
		// Built once and reused; an empty result is rebuilt on the next call.
		if (TextUtils.isEmpty(ua)) {
			ua = AppRuntime.getUserAgent(AppContextHolder.instance.getApplication());
		}
		return ua;
	}

	@Override
	public void setPendingAppLink(boolean pending) {
		mHasPendingAppLink = pending;
	}

	@Override
	public boolean hasPendingAppLink() {
		return mHasPendingAppLink;
	}
}
