/*
 * Lazily created singleton that supplies the standard bridge modules: logging, data center and
 * exception reporting.
 */
package com.telroren.pimenton.web.modules;

import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.ModuleProvider;

import java.util.Arrays;
import java.util.List;

public class DefaultModuleProvider implements ModuleProvider {
    private static volatile DefaultModuleProvider INSTANCE;

    private DefaultModuleProvider() {
    }

    public static DefaultModuleProvider getInstance() {
        if (INSTANCE == null) {
            synchronized (DefaultModuleProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DefaultModuleProvider();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<BaseJsModule> getModules() {
        // Each call builds new module instances, so each caller gets its own set with its own web
        // view reference; the returned list is fixed-size, so modules cannot be added or removed.
        return Arrays.asList(
                new GJWebLog(),
                new GJWebDataCenter(),
                new ExceptionReporter()
                );
    }
}
