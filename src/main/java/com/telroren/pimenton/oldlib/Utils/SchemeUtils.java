/*
 * Starts whichever app handles a URL through a view intent, and logs instead of failing when no
 * app does.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telroren.wtp.log.Logger;

/**
 * Hands an app scheme (mqqwpa://, ...) to the app that takes it.
 */
public class SchemeUtils {

    public static void openScheme(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; any other exception from startActivity reaches the
            // caller.
            Logger.warn("SchemeUtils", "no app for %s", url);
        }
    }
}
