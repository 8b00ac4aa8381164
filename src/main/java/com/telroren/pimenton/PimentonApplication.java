package com.telroren.pimenton;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.utils.AppRuntime;
import com.telroren.pimenton.utils.BaseApp;

/**
 * The application. onCreate sets up only what runs before privacy consent: the process state with
 * the service container (AppRuntime) and the activity tracking (BaseApp). init() starts the rest,
 * and StartupPage calls it once the user has accepted the privacy policy.
 */
public class PimentonApplication extends Application {

    private boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        AppRuntime.init(this);
        new BaseApp(this);
    }

    /**
     * Starts the parts that may only run after consent. Later calls do nothing.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        ARouter.init(this);
        ServiceCenter.getService(IDynamicConfigService.class).init();
    }
}
