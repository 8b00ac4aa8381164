// Stand-in for AndroidAutoSize (me.jessyan.autosize), which the Maven registry does not serve.
// Holds the activity classes (e.g. from third-party SDKs) that are kept at the system density.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the cancel list, without the library's ExternalAdaptInfo per activity.
 */
public class ExternalAdaptManager {

    private final List<String> mCancelAdaptList = new ArrayList<>();

    /**
     * Keeps the given activity class at the system density; returns this for chaining.
     */
    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!mCancelAdaptList.contains(targetClass.getCanonicalName())) {
            mCancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return mCancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
