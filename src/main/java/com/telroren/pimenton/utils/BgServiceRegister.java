/*
 * Supplies the service registry with an interface-to-implementation name map read from asset file
 * names. The map fills only when getServices2 runs on an empty map; loadServices returns whatever
 * it holds, and no mock services are given.
 */
package com.telroren.pimenton.utils;

import android.app.Application;

import com.telroren.oak.componentkit.service.AbsServiceRegister;
import com.telroren.wtp.log.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BgServiceRegister extends AbsServiceRegister {

    private static final String TAG = "BgServiceRegister";
    Map<String,String> map = new HashMap<>();

    public BgServiceRegister(Application context) {
        super(context);
    }


    private void loadAssetServices() {
        try {
            String[] catalogs = BaseApp.application.getAssets().list("kservices");
            for (String ca : catalogs) {
                // Each asset name under kservices is split on "=-=", so "a.Api=-=a.ApiImpl" maps
                // a.Api to a.ApiImpl; names not splitting into exactly two parts are skipped.
                String[] k = ca.split("=-=");
                if (k != null && k.length == 2) {
                    map.put(k[0], k[1]);
                    Logger.info(BgServiceRegister.class.getName(), "Load ServiceMap From Asset. this is a debug-apk.");
                    Logger.info(BgServiceRegister.class.getName(), String.format("I: %s,   Impl: %s", k[0], k[1]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public Map<String, String> loadServices() {
        return map;
    }

    @Override
    public Map<String, String> loadMockServices() {
        return null;
    }
    public Map<String, String> getServices2() {
        if(map.size() == 0) {
            loadAssetServices();
        }
        return map;
    }
}
