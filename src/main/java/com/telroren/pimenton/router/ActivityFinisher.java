/*
 * Finds the class registered for an ARouter path and finishes one running Activity of exactly that
 * class, if one exists.
 */
package com.telroren.pimenton.router;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class ActivityFinisher {


    public static void finishActivity(String actPath) {
        Postcard postcard = ARouter.getInstance().build(actPath);

        // build only creates the Postcard; completion looks the path up in the route table and
        // sets its destination class, which getDestination reads next.
        LogisticsCenter.completion(postcard);

        Class activityClz = postcard.getDestination();

        // finish the first running activity of the routed class
        Activity targetAct = null;
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity ac : activities) {
            if (ac.getClass().equals(activityClz)) {
                targetAct = ac;
                break;
            }
        }

        if (targetAct != null) {
            targetAct.finish();
        }
    }
}
