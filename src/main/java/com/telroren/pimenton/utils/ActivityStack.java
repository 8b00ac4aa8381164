/*
 * Keeps activities in a list, oldest first and newest last, held through weak references so listed
 * activities can still be collected. Callers push on creation and remove on destruction; the
 * finish methods walk the list to close activities above or matching a given one. Entries whose
 * referent was collected stay until remove prunes them, so lookups skip them or return null.
 */
package com.telroren.pimenton.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {

    private List<WeakReference<Activity>> activities = new ArrayList<>();

    public void push(Activity activity) {
        if (activity == null) {
            return;
        }
        // An activity pushed twice is moved to the top instead of being duplicated; removing
        // inside the for-each works only because the loop breaks at once.
        for (WeakReference<Activity> wr : activities) {
            Activity ac = wr.get();
            if (ac == null) {
                continue;
            }
            if (ac == activity) {
                activities.remove(wr);
                break;
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    public Context peek() {
        if (activities.size() > 0) {
            // Returns null when the top reference was collected, even if older entries are alive.
            return activities.get(activities.size() - 1).get();
        }
        return null;
    }


    @Nullable
    public Context getActivityFromTop(int fromTop) {
        if (fromTop < 0) {
            return null;
        }
        try {
            // 0 is the top activity and 1 the one below; an index past the bottom throws inside
            // the list and becomes null.
            return activities.get(activities.size() - 1 - fromTop).get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param cls activity-class
     * @return 对应类是否存在
     */
    public boolean hasActivityNamed(String cls) {
        if (TextUtils.isEmpty(cls) || activities == null) {
            return false;
        }
        for (WeakReference<Activity> wr : activities) {
            Activity ac = wr.get();
            // Matches by substring of toString, so a short name can match several classes.
            if ((ac != null) && (ac.toString() != null) && (ac.toString().contains(cls))) {
                return true;
            }
        }
        return false;
    }

    public void remove(Activity activity) {
        if (activity == null) {
            return;
        }
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity ac = it.next().get();
            // Cleared references are dropped in the same pass.
            if ((ac == null) || (ac == activity)) {
                it.remove();
            }
        }
    }

    public void finishAllAbove(Activity activity) {
        for (int i = activities.size() - 1; i > 0; i--) {
            Activity ac = activities.get(i).get();
            if (ac != null) {
                if (ac == activity) {
                    return;
                } else {
                    ac.finish();
                }
            }
        }
    }

    public void finishAll() {
        for (WeakReference<Activity> wr : activities) {
            Activity ac = wr.get();
            if ((ac != null) && !ac.isFinishing()) {
                ac.finish();
            }
        }
        // The list is emptied including activities that were skipped above because they were
        // already finishing.
        activities.clear();
    }

    public void finishMatching(Matcher matcher, Activity aboveTop) {
        if (matcher == null) {
            return;
        }
        // The flag turns on at aboveTop and stays on, so aboveTop and every newer entry the
        // matcher accepts is finished; with [A, B, C], aboveTop B and a matcher accepting A and C,
        // only C finishes. A null or absent aboveTop finishes nothing.
        boolean index = false;
        for (int i = 0; i < activities.size(); i++) {
            Activity ac = activities.get(i).get();
            if (ac != null) {
                if (ac == aboveTop) {
                    index = true;
                }
                if (index && matcher.matches(ac)) {
                    ac.finish();
                }
            }
        }
    }

    public static abstract class Matcher {
        public abstract boolean matches(Activity act);
    }
}
