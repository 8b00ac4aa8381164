// Stand-in for NewbieGuide (huburt-Hu, com.app.hubert.guide), which the Maven registry does not
// serve: the entry point that starts a guide over an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
