// Stand-in for androidx.databinding.Observable from the data-binding runtime (androidx.databinding),
// which the Maven registry does not serve. Written from its callers: ViewDataBinding observes the
// objects its generated subclasses register through updateRegistration.
package androidx.databinding;

/**
 * An object that reports changes of its bindable properties.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /**
     * Receives the property changes of an Observable.
     */
    abstract class OnPropertyChangedCallback {
        /**
         * propertyId is a BR id; BR._all (0) means every property may have changed.
         */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
