package com.telroren.pimenton;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.ActivityUrls;

import java.util.HashMap;
import java.util.Map;

public class CallboardLauncher {

    public static class SingletonHolder {
        public static CallboardLauncher INSTANCE = new CallboardLauncher();
    }

    public static CallboardLauncher getInstance() {
        return CallboardLauncher.SingletonHolder.INSTANCE;
    }

    private CallboardLauncher() {

    }

    /**
     * Replaces any listener set before; launchCallboard then runs on each tap on a pretty id of an
     * IdNumberView (its argument: the id is a room's).
     */
    public void registerIdNumberListener() {
        IdNumberView.setPrettyClickAction(this::launchCallboard);
    }

    private void launchCallboard(boolean firstIdNumber) {
        // Only a user's pretty id (not a room's) opens the page, and only when the
        // "showNiceStore" remote flag is on, which defaults to false.
        if(firstIdNumber){
            return;
        }
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("showNiceStore", false)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The "callborad" key spelling must match what the target activity reads.
        map.put("callborad_webUrl", ActivityUrls.getPrettyUserNumberUrl(ServiceCenter.getService(IUserModule.class).getUserId()));
        map.put("callborad_native", false);
        Router.navigate("/common/CallboradWebViewActivity", map);
    }
}
