// Stand-in for androidx.databinding.Bindable from the data-binding runtime (androidx.databinding),
// which the Maven registry does not serve. Written from its callers: the generated *Binding classes
// mark their variable getters with it.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a getter (or field) as a bindable property; its changes are announced through
 * notifyPropertyChanged with the matching BR id.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Bindable {
}
