/*
 * Splits start-up in two: onCreate runs at every launch and prepares only process state and
 * activity tracking, while init runs once and starts the consent-gated parts in a fixed order. The
 * first of those writes ARouter's route-table cache so the router starts from known table names,
 * and ARouter.init follows it directly; then come the web SDK, the dynamic-config and IM services,
 * the live resource module and the deep-link SDK.
 */
package com.telroren.pimenton;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.microquation.linkedme.android.LinkedME;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule;
import com.telroren.pimenton.temporary.api.IGlobalImService;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.utils.AppRuntime;
import com.telroren.pimenton.utils.BaseApp;

import java.util.HashSet;
import java.util.Set;

/**
 * The application. onCreate sets up only what runs before privacy consent: the process state with
 * the service container (AppRuntime) and the activity tracking (BaseApp). init() starts the rest,
 * and StartupPage calls it once the user has accepted the privacy policy.
 */
public class PimentonApplication extends Application {

    /**
     * Set before any step of init runs, so even if a step throws, later calls return at once.
     */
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
        storeRouteTableNames();
        ARouter.init(this);
        // The web pages' JS modules and url handling, before any page opens.
        WebSdkInitializer.initWebSdk();
        ServiceCenter.getService(IDynamicConfigService.class).init();
        ServiceCenter.getService(IGlobalImService.class).init();
        // The room's animation resources are fetched ahead, once the service has started.
        ServiceCenter.startService(ILiveResModule.class);
        // The deep-link SDK: it starts its local server for the links opened from web pages.
        LinkedME.getInstance(this);
    }

    /**
     * ARouter finds the route tables that its annotation processor generates (ARouter$$Root$$,
     * ARouter$$Providers$$ and ARouter$$Interceptors$$ followed by the module name) by scanning the
     * app's dex files, which a JVM host such as Robolectric does not have. Once it has scanned, it
     * keeps the table names in its SharedPreferences "SP_AROUTER_CACHE" under "ROUTER_MAP", with the
     * app version under "LAST_VERSION_NAME" and "LAST_VERSION_CODE", and while that version is the
     * installed one (and ARouter is not in debug mode) it loads the tables named there instead of
     * scanning. The names are known: ARouter's own module "arouterapi" (its interceptor and autowired
     * services) and this app's module "app" (AROUTER_MODULE_NAME in the build). So the tables of
     * these modules that are in the build are stored there with the installed version, before
     * ARouter.init.
     */
    private void storeRouteTableNames() {
        // Up to six names, two modules times three tables; only the ones whose class loads are
        // kept, so a module with routes and providers but no interceptors adds two.
        Set<String> tables = new HashSet<>();
        for (String module : new String[]{"arouterapi", "app"}) {
            for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                String name = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                try {
                    // initialize false loads the class without running its static initialisers,
                    // only to learn whether it exists.
                    Class.forName(name, false, getClassLoader());
                    tables.add(name);
                } catch (ClassNotFoundException notGenerated) {
                    // Not generated: a module without routes, providers or interceptors has no such
                    // table, and ARouter fails its whole start on a name it cannot load.
                }
            }
        }
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info no version can be stored, so nothing is written and the cache
            // keeps whatever it held.
            return;
        }
        SharedPreferences cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
        // An empty set is stored too if no table loaded. commit writes synchronously, so the
        // entries are in place before ARouter.init runs.
        cache.edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", packageInfo.versionName)
                .putInt("LAST_VERSION_CODE", packageInfo.versionCode)
                .commit();
    }
}
