// Stand-in for the support library's ActivityCompat (android.support.v4.app), which ARouter 1.5.2,
// built against the support library, calls to start a route's activity. An Android build with
// Jetifier rewrites those calls to AndroidX; this app uses AndroidX and has no support library, so
// the calls are passed on to androidx.core.app.ActivityCompat.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
