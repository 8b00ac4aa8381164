/*
 * Keeps a static registry of configs keyed by name. The static getters resolve a business type to
 * a config through find and read one field from it, so callers never hold a WebConfig. Setters
 * chain and build returns the same object, so a config can be filled in before WebSdkManager.init
 * registers it.
 */
package com.telroren.pimenton.web.core;

import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.download.DownloadHandler;
import com.telroren.pimenton.web.fragment.WebStateHelper;
import com.telroren.pimenton.web.interceptor.UrlInterceptor;
import com.telroren.pimenton.web.jssdk.base.ModuleProvider;
import com.telroren.pimenton.web.url.UrlResolver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What one business (busiType) of web pages is set up with: its JS modules, url interceptors,
 * state views, event and chrome handlers. Configs are built with of(name)...build() and become
 * known through WebSdkManager.init; the first one known is the default.
 */
public class WebConfig {
    /**
     * Insertion order is what makes the first registered config the default. Registering a name
     * again replaces that config but keeps its original position.
     */
    private static final Map<String, WebConfig> configs = new LinkedHashMap<>();
    private static final String BLANK_URL = "about:blank";

    /**
     * The name is the registry key when the config is registered; renaming afterwards leaves the
     * config under its old key.
     */
    private String name;
    private ModuleProvider moduleProvider;
    /**
     * Starts empty rather than null.
     */
    private List<UrlInterceptor> interceptors = Collections.emptyList();
    private WebStateHelper.StateViewFactory stateViewFactory;
    private ISDKEventHandler eventHandler;
    private WebChromeClientHandler chromeClientHandler;
    /** No config sets one here, so downloads a page starts are not handled. */
    private DownloadHandler downloadHandler;

    private WebConfig(String name) {
        this.name = name;
    }

    public static WebConfig of(String name) {
        return new WebConfig(name);
    }

    public WebConfig setName(String name) {
        this.name = name;
        return this;
    }

    public WebConfig setModuleProvider(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
        return this;
    }

    public WebConfig setInterceptors(List<UrlInterceptor> interceptors) {
        this.interceptors = interceptors;
        return this;
    }

    public WebConfig setStateViewFactory(WebStateHelper.StateViewFactory stateViewFactory) {
        this.stateViewFactory = stateViewFactory;
        return this;
    }

    public WebConfig setEventHandler(ISDKEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        return this;
    }

    public WebConfig setChromeClientHandler(WebChromeClientHandler chromeClientHandler) {
        this.chromeClientHandler = chromeClientHandler;
        return this;
    }

    public WebConfig build() {
        // No copy is made, so setters called after registration change the registered config too.
        return this;
    }

    public String getName() {
        return name;
    }

    static void register(WebConfig config) {
        // Package-private, so only classes in this package, such as WebSdkManager, can add to the
        // registry.
        configs.put(config.name, config);
    }

    private static WebConfig find(String busiType) {
        // A null or unknown busiType falls back to the first registered config. For example, with
        // "a" then "b" registered, find("c") and find(null) both return "a". The result is null
        // only while nothing is registered.
        WebConfig config = busiType == null ? null : configs.get(busiType);
        if (config == null && !configs.isEmpty()) {
            config = configs.values().iterator().next();
        }
        return config;
    }

    public static String getDefaultBusiType() {
        // The name of the first registered config, or an empty string while the registry is empty.
        return configs.isEmpty() ? "" : configs.keySet().iterator().next();
    }

    public static String getDefaultUrl() {
        return BLANK_URL;
    }

    public static Class<? extends GJWebView> getWebViewClass(String url) {
        // Every url gets GJWebView.
        return GJWebView.class;
    }

    public static ModuleProvider getModuleProvider(String busiType) {
        WebConfig config = find(busiType);
        // Null when nothing is registered or the resolved config has no provider.
        return config == null ? null : config.moduleProvider;
    }

    public static List<UrlInterceptor> getInterceptors(String busiType) {
        WebConfig config = find(busiType);
        // Never null: no config and a null list both give an empty list, so WebClient can loop
        // over the result directly.
        return config == null || config.interceptors == null ? Collections.<UrlInterceptor>emptyList() : config.interceptors;
    }

    public static WebChromeClientHandler getChromeClientHandler(String busiType) {
        WebConfig config = find(busiType);
        return config == null ? null : config.chromeClientHandler;
    }

    public static ISDKEventHandler getEventHandler(String busiType) {
        WebConfig config = find(busiType);
        return config == null ? null : config.eventHandler;
    }

    public static DownloadHandler getDownloadHandler(String busiType) {
        WebConfig config = find(busiType);
        return config == null ? null : config.downloadHandler;
    }

    /**
     * The state views of the business the url belongs to.
     */
    public static WebStateHelper.StateViewBinder getStateHelper(String url) {
        // The busiType is parsed from the url and then falls back like every lookup. Each call
        // wraps the factory in a new binder, and null means there are no state views.
        WebConfig config = find(UrlResolver.parseBusiType(url));
        if (config == null || config.stateViewFactory == null) {
            return null;
        }
        return new WebStateHelper.StateViewBinder(config.stateViewFactory);
    }
}
