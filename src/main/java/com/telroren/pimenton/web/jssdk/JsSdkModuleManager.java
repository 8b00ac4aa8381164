/*
 * Builds one router per module from the default provider and then from the business provider, and
 * resolves every page call to a router by module name or by bare function name. Emitter modules
 * get sendEvent as their callback, and every answer and event becomes a JSON message that runs as
 * a script in the web view. Both maps fill in the constructor only, and release empties them.
 * reset and release walk the routers in the order they were registered.
 */
package com.telroren.pimenton.web.jssdk;

import android.text.TextUtils;

import com.telroren.pimenton.web.GtpWebView;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.jssdk.base.BaseJsEmitterModule;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.JsBridgeConstants;
import com.telroren.pimenton.web.jssdk.base.JsModuleRouter;
import com.telroren.pimenton.web.jssdk.base.ModuleProvider;
import com.telroren.pimenton.web.modules.DefaultModuleProvider;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JS SDK of one web view: the built-in modules and the business's modules, each behind its
 * router. Calls of the page reach a module by its name (or, for compatible methods, by the bare
 * method name); answers and events go back through GtpJSBridge._handleMessageFromGtp.
 */
public class JsSdkModuleManager implements JsCallbackHandler {
    private static final String TAG = "[JSSDK]";
    private final GtpWebView webView;
    private final String url;
    /**
     * Keyed by module name, in registration order, with default modules first. A business module
     * with the same name replaces the router stored under that name.
     */
    private final Map<String, JsModuleRouter> routers = new LinkedHashMap<>();
    /**
     * Maps a bare function name to the router that declares it. putAll lets a later module take
     * over a name that an earlier module also declared.
     */
    private final Map<String, JsModuleRouter> compatibleMethods = new HashMap<>();

    public JsSdkModuleManager(GtpWebView webView) {
        this(webView, null);
    }

    /**
     * The default modules register before the business's modules, so on a name clash in either map
     * the business module wins.
     */
    public JsSdkModuleManager(GtpWebView webView, String url) {
        this.webView = webView;
        this.url = url;
        addModules(DefaultModuleProvider.getInstance());
        addModules(WebConfig.getModuleProvider(webView.getBusiType()));
    }

    private void addModules(ModuleProvider provider) {
        // A null provider, or a provider that returns no list, adds nothing.
        List<BaseJsModule> modules = provider == null ? null : provider.getModules();
        if (modules == null) {
            return;
        }
        for (BaseJsModule module : modules) {
            module.setWebView(webView);
            JsModuleRouter router = new JsModuleRouter(module, this);
            routers.put(router.getModuleName(), router);
            compatibleMethods.putAll(router.getCompatibleMethods());
            // The callback is set before onInit, so an event the module sends during onInit
            // already reaches the page.
            if (module instanceof BaseJsEmitterModule) {
                ((BaseJsEmitterModule) module).setCallback(this::sendEvent);
                ((BaseJsEmitterModule) module).onInit();
            }
        }
    }

    /**
     * The module name is tried first. An empty or unknown name falls back to the function name, so
     * a call with module "" and func "share" finds whichever router declared "share", or none.
     */
    private JsModuleRouter findRouter(String module, String func) {
        if (!TextUtils.isEmpty(module)) {
            JsModuleRouter router = routers.get(module);
            if (router != null) {
                return router;
            }
        }
        return compatibleMethods.get(func);
    }

    /**
     * Every call gets an answer, and code -1 marks both a missing router and a thrown exception. A
     * caller with no callback id still gets no message.
     */
    public void callMethod(String module, String func, Object params, String callbackId) {
        JsModuleRouter router = findRouter(module, func);
        JsCallbackWrapper wrapper = new JsCallbackWrapper(callbackId, module, func);
        if (router == null) {
            Logger.warn(TAG, "no module for %s.%s, url = %s", module, func, url);
            handleCallback(wrapper, -1, "no such method");
            return;
        }
        try {
            // The router was built with this manager as its handler, so it answers through
            // handleCallback.
            router.invoke(func, params, wrapper);
        } catch (Throwable e) {
            Logger.error(TAG, "call " + module + "." + func + " failed", e);
            // The cause is reported when there is one, so when an exception wraps another the page
            // sees the inner error and not the wrapper.
            handleCallback(wrapper, -1, String.valueOf(e.getCause() != null ? e.getCause() : e));
        }
    }

    /**
     * With no matching module the subscription is dropped silently; nothing is answered.
     */
    public void subscribeEvent(String module, String eventId, Object params) {
        for (JsModuleRouter router : routersFor(module, eventId)) {
            router.addEvent(eventId, params);
        }
    }

    public void unsubscribeEvent(String module, String eventId) {
        for (JsModuleRouter router : routersFor(module, eventId)) {
            router.removeEvent(eventId);
        }
    }

    /**
     * A registered module name picks that one router. Otherwise every emitter that lists the event
     * id is picked, so module "" with event "x" reaches all emitters declaring "x", and none when
     * none declares it.
     */
    private List<JsModuleRouter> routersFor(String module, String eventId) {
        List<JsModuleRouter> result = new ArrayList<>();
        if (!TextUtils.isEmpty(module) && routers.containsKey(module)) {
            result.add(routers.get(module));
            return result;
        }
        for (JsModuleRouter router : routers.values()) {
            if (router.isEmitter() && router.getEventIds().contains(eventId)) {
                result.add(router);
            }
        }
        return result;
    }

    /**
     * Sends an event of the app to the page.
     */
    public void dispatchEvent(String eventId, Object params) {
        // Takes the same path as events that emitter modules send.
        sendEvent(eventId, params);
    }

    private void sendEvent(String eventId, Object params) {
        // The LinkedHashMap keeps the keys in this order in the JSON.
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("__msg_type", JsBridgeConstants.Actions.EVENT);
        message.put("__event_id", eventId);
        message.put("__params", params);
        send(message);
    }

    @Override
    public void handleCallback(JsCallbackWrapper callbackWrapper, int code, Object result) {
        // No callback id means the page asked for no answer, so nothing is sent.
        if (callbackWrapper == null || TextUtils.isEmpty(callbackWrapper.callbackId)) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        // The page gets code and data nested under __params; -1 is the code this class itself uses
        // for failures.
        params.put("code", code);
        params.put("data", result);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("__msg_type", JsBridgeConstants.Actions.CALLBACK);
        message.put("__callback_id", callbackWrapper.callbackId);
        message.put("__params", params);
        send(message);
    }

    private void send(Map<String, Object> message) {
        // The JSON is put into the HANDLE_MESSAGE_SCRIPT format, and the whole script runs in the
        // web view.
        webView.runJavascript(String.format(JsBridgeConstants.HANDLE_MESSAGE_SCRIPT, JsonUtils.toJson(message)));
    }

    /**
     * A new page in the same web view: the modules drop what the old page subscribed.
     */
    public void reset() {
        // The routers are kept, so the next page can call the same modules.
        for (JsModuleRouter router : routers.values()) {
            router.getModule().onRefresh();
        }
    }

    public void release() {
        // Every module is destroyed before the maps are emptied. After this, each call finds no
        // router and is answered with "no such method".
        for (JsModuleRouter router : routers.values()) {
            router.getModule().onDestroy();
        }
        routers.clear();
        compatibleMethods.clear();
    }
}
