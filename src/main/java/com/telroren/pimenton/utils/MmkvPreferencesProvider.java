/*
 * Supplies MMKV stores in place of SharedPreferences. For each named profile, data is copied once
 * from the same-named SharedPreferences file into MMKV.
 */
package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.telroren.wtp.utils.SharedPrefsUtil;

public class MmkvPreferencesProvider implements SharedPrefsUtil.PreferencesFactory {

    private static String MMKV_IMPORT_KEY = "mmkv_import";


    @Override
    public SharedPreferences create(Context appContext, String profileName, boolean canTransaction) {
        MMKV.initialize(appContext);
        if (profileName == null) {
            // A null profile name gets the default store, and no import runs for it.
            return MMKV.defaultMMKV();
        }

        // canTransaction selects multi-process mode; otherwise the store is opened with its
        // default mode.
        MMKV mmkv = canTransaction ? MMKV.mmkvWithID(profileName, MMKV.MULTI_PROCESS_MODE)
                : MMKV.mmkvWithID(profileName);

        int isSharedPerferenceImport = mmkv.getInt(MMKV_IMPORT_KEY, -1);

        // The marker reads -1 until an import has run. After the import the old file is cleared
        // and the marker is set to 1, so later calls skip this block.
        if (isSharedPerferenceImport < 0) {
            SharedPreferences from = appContext.getSharedPreferences(profileName, Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(from);

            from.edit().clear().apply();
            mmkv.putInt(MMKV_IMPORT_KEY, 1);
        }

        return mmkv;
    }
}
