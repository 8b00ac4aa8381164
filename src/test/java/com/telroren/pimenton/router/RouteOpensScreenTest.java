/*
 * Checks ARouter navigation after a full app start, in three tests that each begin with
 * startInitialisedApp. The first registers a route group of its own at run time and reads the
 * extras off the started intent. The second confirms that a missing path starts nothing. The third
 * rebuilds the app's route tables from ARouter's preference cache and asks the package manager
 * about each activity destination.
 */
package com.telroren.pimenton.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.pimenton.StartHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Once the app has started and initialised ARouter, a route path opens its screen with the
 * parameters as extras; an unknown path opens nothing; every screen a route opens is declared in
 * the manifest, as a phone needs to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteOpensScreenTest {

    /** A screen of this test's own. */
    public static class RoutedPage extends Activity {
    }

    @Test
    public void aRouteOpensItsScreenWithTheParameters() {
        startInitialisedApp();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing the queue drops any screen the app start itself launched, so
        // getNextStartedActivity below can only return what navigate started.
        app.clearNextStartedActivities();
        // The app's own routes come from its tables, loaded at init; the test's screen is added
        // with ARouter's run-time registration of a route group.
        assertTrue(ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/b9/RoutedPage",
                RouteMeta.build(RouteType.ACTIVITY, RoutedPage.class, "/b9/RoutedPage", "b9", 0, 0))));

        // Router.navigate takes the parameters as a map; the test checks that a String value and
        // an int value arrive as a string extra and an int extra under the same keys.
        Map<String, Object> params = new HashMap<>();
        params.put("login_user_name", "Rosa");
        params.put("login_user_sex", 1);
        Router.navigate("/b9/RoutedPage", params);
        // Any start that navigation leaves pending must run before the started-activity queue is
        // read.
        StartHelper.idle();

        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RoutedPage.class.getName(), started.getComponent().getClassName());
        assertEquals("Rosa", started.getStringExtra("login_user_name"));
        // The default 0 differs from the expected 1, so a missing extra fails the check.
        assertEquals(1, started.getIntExtra("login_user_sex", 0));
    }

    @Test
    public void anUnknownPathOpensNothing() {
        startInitialisedApp();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        // The app gives ARouter no NavigationCallback and has no DegradeService: ARouter logs the
        // lost route and its navigation() answers null.
        Router.navigate("/nowhere/NoPage");
        StartHelper.idle();
        assertNull(app.getNextStartedActivity());
        // Building the same path directly shows the null answer at ARouter's own level, as well as
        // the absence of a started activity.
        assertNull(ARouter.getInstance().build("/nowhere/NoPage").navigation());
    }

    @Test
    public void everyRoutedScreenIsDeclaredInTheManifest() throws Exception {
        startInitialisedApp();
        Context app = RuntimeEnvironment.getApplication();
        // The route tables the app hands ARouter at its start.
        Map<String, RouteMeta> routes = new HashMap<>();
        // The cached set lists generated route class names, and only the root classes are used.
        // Each root fills a group map, and those group classes then fill the flat
        // path-to-RouteMeta map. With a null default, iterating a missing cache would throw, so
        // the test depends on init having written it.
        for (String table : app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).getStringSet("ROUTER_MAP", null)) {
            if (table.contains("$$Root$$")) {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(table).getConstructor().newInstance()).loadInto(groups);
                for (Class<? extends IRouteGroup> group : groups.values()) {
                    group.getConstructor().newInstance().loadInto(routes);
                }
            }
        }
        List<String> undeclared = new ArrayList<>();
        int screens = 0;
        for (RouteMeta route : routes.values()) {
            // Only activity routes are checked; every other route type is skipped.
            if (route.getType() == RouteType.ACTIVITY) {
                screens++;
                try {
                    // getActivityInfo throws NameNotFoundException for a component the manifest
                    // does not declare, so each failing path is collected instead of stopping at
                    // the first.
                    app.getPackageManager().getActivityInfo(new ComponentName(app, route.getDestination()), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    undeclared.add(route.getPath());
                }
            }
        }
        // The lower bound keeps an empty or partly loaded table from letting the manifest check
        // pass trivially.
        assertTrue(screens > 20);
        // Comparing against an empty list makes a failure message show every undeclared path at
        // once.
        assertEquals(new ArrayList<String>(), undeclared);
    }

    /**
     * Consent is stored first so the start skips the privacy dialog and runs init. The
     * InterceptorService lookup then fails with null if the tables were not loaded.
     */
    private static void startInitialisedApp() {
        StartHelper.storeConsent();
        StartHelper.start();
        // ARouter's own services come from its module's tables, which init() had ARouter load.
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
    }
}
