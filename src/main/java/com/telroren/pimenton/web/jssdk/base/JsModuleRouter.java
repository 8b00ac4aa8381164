/*
 * Wraps one module and maps its JsMethod-annotated methods by plain name, so that invoke can call
 * them by reflection. The constructor scans the methods once and records whether each takes a
 * callback, another argument, or both. invoke then builds the argument list from those flags, and
 * for a method without a callback it reports success itself through the JsCallbackHandler. Methods
 * marked compatible are listed with this router, and event registrations are passed on to emitter
 * modules.
 */
package com.telroren.pimenton.web.jssdk.base;

import androidx.annotation.NonNull;

import com.telroren.pimenton.web.annotation.JsMethod;
import com.telroren.pimenton.web.jssdk.JsCallback;
import com.telroren.pimenton.web.jssdk.JsCallbackHandler;
import com.telroren.pimenton.web.jssdk.JsCallbackWrapper;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JS 方法路由
 */
public class JsModuleRouter {
    // 存放被 {@link JsMethod} 注解的方法
    private Map<String, JsMethodInfo> annotatedMethods = new HashMap<>();
    // 需要兼容老方法的协议头
    private Map<String, JsModuleRouter> compatibleMethods = new HashMap<>();
    // 事件ID，仅 BaseJsEmitterModule 才有效
    private final List<String> eventIds = new ArrayList<>();
    private JsCallbackHandler callbackHandler;
    private String moduleName;
    private BaseJsModule module;

    public JsModuleRouter(BaseJsModule module, JsCallbackHandler jsCallbackHandler) {
        this.callbackHandler = jsCallbackHandler;
        this.module = module;
        this.moduleName = module.getName();
        // getDeclaredMethods covers only the module's own class, so annotated methods inherited
        // from a superclass are not registered.
        for (Method method : module.getClass().getDeclaredMethods()) {
            JsMethod methodAnnotation = method.getAnnotation(JsMethod.class);
            if (methodAnnotation != null) {
                String methodName = method.getName();
                // Overloads share a name: the duplicate is only logged, and the later put replaces
                // the earlier entry.
                if (annotatedMethods.containsKey(methodName)) {
                    Logger.i("[JSSDK]", "%s is duplicate", methodName);
                }
                Class<?>[] methodParamTypes = method.getParameterTypes();
                boolean hasCallbackParam = false;
                boolean hasParam = false;
                if (methodParamTypes.length > 0) {
                    // A parameter of exact type JsCallback sets the callback flag and any other
                    // type sets the param flag. For example, (Object, JsCallback) sets both. Since
                    // invoke passes params before the callback, a method must declare them in that
                    // order.
                    for (Class<?> paramType : methodParamTypes) {
                        if (paramType == JsCallback.class) {
                            hasCallbackParam = true;
                        } else {
                            hasParam = true;
                        }
                        if (hasCallbackParam && hasParam) {
                            break;
                        }
                    }
                }
                // Lets reflection call methods that are not public.
                method.setAccessible(true);
                annotatedMethods.put(methodName, new JsMethodInfo(method, hasParam, hasCallbackParam));
                if (methodAnnotation.compatible()) {
                    compatibleMethods.put(methodName, this);
                }
            }
        }
        if (isEmitter()) {
            // A list that CollectionUtils reports as empty adds no ids.
            List<String> eventIds = ((BaseJsEmitterModule) module).getEventIds();
            if (!CollectionUtils.isEmpty(eventIds)) {
                this.eventIds.addAll(eventIds);
            }
        }
    }

    private boolean hasCallbackParam(Method method) {
        if (method != null) {
            Class<?>[] params = method.getParameterTypes();
            return params.length > 0 && JsCallback.class.isAssignableFrom(params[params.length - 1]);
        }
        return false;
    }

    @NonNull
    private JsCallback createCallback(final JsCallbackWrapper callbackWrap) {
        return new JsCallback() {
            @Override
            public void onError(int errorCode, Object result) {
                if (callbackHandler != null) {
                    callbackHandler.handleCallback(callbackWrap, errorCode, result);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (callbackHandler != null) {
                    callbackHandler.handleCallback(callbackWrap, JsBridgeConstants.SUCCESS_CODE, result);
                }
            }
        };
    }

    /**
     * Used for methods that take no callback; the result sent is always null.
     */
    private void notifySuccess(JsCallbackWrapper callbackWrap, int successCode) {
        if (callbackHandler != null) {
            callbackHandler.handleCallback(callbackWrap, successCode, null);
        }
    }

    /**
     * 获取 Module 名称
     */
    public String getModuleName() {
        return moduleName;
    }

    public BaseJsModule getModule() {
        return module;
    }

    /**
     * 执行 JS 调用
     *
     * @param methodName   JS 调用的方法名
     * @param params       参数对象
     * @param callbackWrap 回调处理器
     */
    public void invoke(String methodName, Object params, JsCallbackWrapper callbackWrap) throws Throwable {
        // An unknown method name does nothing: no exception and no reply to the page.
        JsMethodInfo jsMethodInfo = annotatedMethods.get(methodName);
        if (jsMethodInfo != null) {
            Method method = jsMethodInfo.getMethod();
            // Shapes: param and callback gives (params, callback); param only gives (params) and
            // then success; callback only gives (callback); neither gives () and then success.
            // With a callback, the module itself must call onSuccess or onError.
            if (jsMethodInfo.getHasParam()) {
                if (jsMethodInfo.getHasCallback()) {
                    // An exception thrown by the module method arrives wrapped by reflection and
                    // propagates to the caller, and no success is reported.
                    method.invoke(getModule(), params, createCallback(callbackWrap));
                } else {
                    method.invoke(getModule(), params);
                    notifySuccess(callbackWrap, JsBridgeConstants.SUCCESS_CODE);
                }
            } else if (jsMethodInfo.getHasCallback()) {
                method.invoke(getModule(), createCallback(callbackWrap));
            } else {
                method.invoke(getModule());
                notifySuccess(callbackWrap, JsBridgeConstants.SUCCESS_CODE);
            }
        }
    }

    public boolean isEmitter() {
        return module instanceof BaseJsEmitterModule;
    }

    public void removeEvent(String eventId) {
        // No-op for modules that do not emit events.
        if (isEmitter()) {
            ((BaseJsEmitterModule) module).removeEvent(eventId);
        }
    }

    public Map<String, JsModuleRouter> getCompatibleMethods() {
        return compatibleMethods;
    }

    /**
     * Returns the router's own list, not a copy.
     */
    public List<String> getEventIds() {
        return eventIds;
    }

    public void addEvent(String eventId, Object params) {
        if (isEmitter()) {
            ((BaseJsEmitterModule) module).addEvent(eventId, params);
        }
    }
}
