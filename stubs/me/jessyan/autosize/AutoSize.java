// Stand-in for AndroidAutoSize (me.jessyan.autosize), which the Maven registry does not serve.
// Scales the display density so that the screen width equals the design width in dp, on the
// activity's and the application's resources, as the library's global conversion does.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {

    private AutoSize() {
    }

    /**
     * Activities implementing CancelAdapt or registered through
     * ExternalAdaptManager.addCancelAdaptOfActivity keep the system density.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (activity instanceof CancelAdapt || config.getExternalAdaptManager().isCancelAdapt(activity.getClass())) {
            return;
        }
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();

        // Always based on width; the library can also base on height.
        float targetDensity = appMetrics.widthPixels * 1.0f / config.getDesignWidthInDp(activity);
        // Keeps the user's font scale, as the ratio of scaled density to density of the system.
        float targetScaledDensity = targetDensity * (systemMetrics.scaledDensity / systemMetrics.density);
        int targetDensityDpi = (int) (targetDensity * 160);

        setDensity(activity.getResources().getDisplayMetrics(), targetDensity, targetDensityDpi, targetScaledDensity);
        setDensity(appMetrics, targetDensity, targetDensityDpi, targetScaledDensity);
    }

    private static void setDensity(DisplayMetrics displayMetrics, float density, int densityDpi, float scaledDensity) {
        displayMetrics.density = density;
        displayMetrics.densityDpi = densityDpi;
        displayMetrics.scaledDensity = scaledDensity;
    }
}
