/*
 * Collects interface-name to implementation-name mappings for the service container, in one map
 * for regular services and one for mock services. loadAutoServices first fills both maps from the
 * AutoServiceRegistry helper. Then, only when ServiceAutoRegisterHelper.isFastMode is set and an
 * Application is present, it adds entries from a JSON file read out of the installed package
 * archive. getServices and getMockServices hand out the live maps, so loadAutoServices must run
 * before they are read.
 */
package com.telroren.oak.componentkit.service;

import android.app.Application;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类被设计为辅助注册功能，不被直接使用
 */
public abstract class AbsServiceRegister {

    private static final String TAG = "AbsServiceRegister";
    private final AutoServiceRegistry helper = new ServiceAutoRegisterHelper();
    private final Map<String, String> services = new HashMap<>();
    private final Map<String, String> mockServices = new HashMap<>();
    private final Application application;

    public AbsServiceRegister(Application application) {
        this.application = application;
    }

    /**
     * 读取自动服务注册文件
     *
     * @return 自动服务内容
     */
    private JSONArray readServiceJson() {
        // Joins every line of the resource with no separators. If the buffer is empty or partial
        // after an IOException, the JSONArray parse fails, both errors are logged and null is
        // returned.
        InputStream stream = null;
        StringBuilder builder = new StringBuilder();
        try {
            stream = openResourceStream("final-service-center-map.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String str;
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }

        } catch (IOException e) {
            ServiceGlobals.getInstance().getLogApi().logThrowable(TAG, e);
        }

        JSONArray array = null;
        try {
            array = new JSONArray(builder.toString());
        } catch (JSONException e) {
            ServiceGlobals.getInstance().getLogApi().logThrowable(TAG, e);
        }
        return array;
    }

    /**
     * 返回mock并且被允许自动装载的 service
     *
     * @return mock service
     */
    public final Map<String, String> getMockServices() {
        return mockServices;
    }

    /**
     * @param interfaceType 你的接口类型
     * @param serviceBase   你的实际处理类
     * @return 返回需要承载服务功能的实际类
     */
    @SuppressWarnings("unused")
    public final AbsXService getServiceByName(Class<?> interfaceType, AbsXService serviceBase) {
        // Delegates to the helper; ServiceAutoRegisterHelper returns serviceBase unchanged.
        return helper.getServiceByName(interfaceType, serviceBase);
    }


    public abstract Map<String, String> loadServices();

    public abstract Map<String, String> loadMockServices();

    void loadAutoServices() {
        ServiceGlobals.getInstance().getLogApi().logAssert(TAG, "putAll helper info !!!");
        // Helper entries go in first, so a JSON entry with the same interface name replaces them.
        services.putAll(helper.getAutoServicesMap());
        mockServices.putAll(helper.getAutoMockServicesMap());

        if (ServiceAutoRegisterHelper.isFastMode) {
            ServiceGlobals.getInstance().getLogApi().logAssert(TAG, "fast mode !!! try to parse json !!!");
            // Without an application the package path cannot be resolved, so only the helper
            // entries stay loaded.
            if (application == null) {
                ServiceGlobals.getInstance().getLogApi().logInfoObject(TAG, "application is null !!!");
                return;
            }
            // A null array from readServiceJson, or a null stream from openResourceStream,
            // surfaces here as an exception and is logged. The maps keep whatever was added before
            // it.
            try {
                JSONArray array = readServiceJson();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        String interfaceName = object.optString("interfaceName");
                        String actualServiceName = object.optString("serviceName");
                        // Entries with no isMock, or with isMock false, go to the regular service
                        // map.
                        boolean mock = object.optBoolean("isMock", false);
                        ServiceGlobals.getInstance().getLogApi().logDebugObject(TAG, "parse info: interfaceName %s, serviceName %s, isMock %s", interfaceName, actualServiceName, mock);
                        if (mock) {
                            mockServices.put(interfaceName, actualServiceName);
                        } else {
                            services.put(interfaceName, actualServiceName);
                        }
                    }
                }
            } catch (Exception e) {
                ServiceGlobals.getInstance().getLogApi().logThrowable(TAG, e);
            }

            ServiceGlobals.getInstance().getLogApi().logAssert(TAG, "finish parse json !!!");
        }
    }


    public final Map<String, String> getServices() {
        return services;
    }

    public InputStream openResourceStream(String resName) throws IOException {
        // Scans the package archive's entries for an exact name match and returns that entry's
        // stream, or null when no entry matches.
        ZipFile zipFile = new ZipFile(application.getPackageResourcePath());
        //Get file entries
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();
        //We will go through all the records.
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (entry.getName().equals(resName)) {
                return zipFile.getInputStream(entry);
            }
        }

        return null;
    }


}
