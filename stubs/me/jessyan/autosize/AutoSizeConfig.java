// Stand-in for AndroidAutoSize (me.jessyan.autosize), which the Maven registry does not serve.
// Keeps the list of activities left out of adaptation and reads the design width from the
// "design_width_in_dp" meta-data of the application, as the library does.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";

    private static volatile AutoSizeConfig sInstance;

    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();

    private int mDesignWidthInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }

    /**
     * Read once from the manifest meta-data; like the library, adapting without it is an error.
     */
    int getDesignWidthInDp(Context context) {
        // Only the width is read; the library also reads design_height_in_dp.
        if (mDesignWidthInDp <= 0) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    mDesignWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (mDesignWidthInDp <= 0) {
            throw new IllegalArgumentException("you must set " + KEY_DESIGN_WIDTH_IN_DP + " in your AndroidManifest file");
        }
        return mDesignWidthInDp;
    }
}
