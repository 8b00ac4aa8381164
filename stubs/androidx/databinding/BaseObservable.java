// Stand-in for androidx.databinding.BaseObservable from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its callers: the
// generated binding setters call notifyPropertyChanged, which ViewDataBinding inherits from here.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered callbacks and tells them about property changes.
 */
public class BaseObservable implements Observable {

    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Tells every callback that the property with the BR id fieldId changed. The callbacks are
     * copied first, so one may remove itself while being told.
     */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (mCallbacks) {
            // In this stub, a callback that another callback removes during this pass is still
            // called; the library's callback registry skips it.
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
