/*
 * The setters store what the host app installs in public static fields. The static getters and
 * ContextProvider read resourceHelper or debugConfig again on every call, so they always reflect
 * the latest setter. setResourceHelper also wraps the helper's context once into context, and
 * later setter calls replace that wrapper. The getters and ContextProvider.isDebug throw a
 * NullPointerException until their setter has run.
 */
package com.telroren.wtp.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.telroren.wtp.core.AppInfoProvider;
import com.telroren.wtp.core.CrashGuard;
import com.telroren.wtp.core.DebugConfig;
import com.telroren.wtp.core.ResourceHelper;
import com.telroren.wtp.log.Logger;

/**
 * Process-wide access to the application context, app info, debug switch, crash guard and logger,
 * installed by the host app at start-up. Before the setters run, every field that they fill is null
 * and every context read fails.
 */
public final class AppContextHolder {

    /**
     * The helper passed to setResourceHelper.
     */
    public static ResourceHelper resourceHelper;

    /**
     * The application context, set by setResourceHelper; get() returns the wrapped context.
     */
    public static AppContext context;

    /**
     * The provider passed to setAppInfoProvider.
     */
    public static AppInfoProvider ENV;

    /**
     * The same object as ENV.
     */
    public static DebugConfig debugConfig;

    /**
     * The guard passed to setCrashGuard.
     */
    public static CrashGuard reporter;

    /**
     * The logger passed to setLogger.
     */
    public static Logger logger;

    /**
     * The provider. It reads resourceHelper and debugConfig on every call, so it can be held before
     * the setters run.
     */
    public static final ContextProvider instance = new ContextProvider();

    private AppContextHolder() {
    }

    public static void setResourceHelper(ResourceHelper helper) {
        // helper must not be null, because its context is read at once. context wraps the context
        // the helper returns at this moment.
        resourceHelper = helper;
        context = new AppContext(helper.getContext());
    }

    public static void setAppInfoProvider(AppInfoProvider appInfoProvider) {
        // One object serves both roles, so debugConfig always changes together with ENV.
        ENV = appInfoProvider;
        debugConfig = appInfoProvider;
    }

    public static void setCrashGuard(CrashGuard crashGuard) {
        reporter = crashGuard;
    }

    public static void setLogger(Logger appLogger) {
        logger = appLogger;
    }

    public static Context getContext() {
        // Every context getter goes through the installed helper, not through the cached context
        // field.
        return resourceHelper.getContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context getAppContext() {
        // For example, when the helper returns an activity, this returns the application context
        // behind it.
        return getContext().getApplicationContext();
    }

    public static Application getApp() {
        return resourceHelper.getApplication();
    }

    /**
     * Stateless: every method reads the static fields of the holder, which is why the single
     * instance can be created before set-up.
     */
    public static final class ContextProvider implements ResourceHelper {

        private ContextProvider() {
        }

        @Override
        public Application getApplication() {
            return resourceHelper.getApplication();
        }

        @Override
        public Context getContext() {
            return resourceHelper.getContext();
        }

        public Context getAppContext() {
            return getContext().getApplicationContext();
        }

        public boolean isDebug() {
            // Uses the isDebug default, which gives the isDebugEnabled answer unless an
            // implementation overrides it.
            return debugConfig.isDebug();
        }
    }

    /**
     * The constructor is private, so setResourceHelper is the only place that creates one.
     */
    public static final class AppContext extends ContextWrapper {

        private AppContext(Context base) {
            super(base);
        }

        public Context get() {
            return getBaseContext();
        }
    }
}
