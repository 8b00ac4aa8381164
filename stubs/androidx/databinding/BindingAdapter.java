// Stand-in for androidx.databinding.BindingAdapter from the data-binding runtime (androidx.databinding),
// which the Maven registry does not serve. Written from its callers: the app's binding adapter
// functions name their layout attributes with it.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a static method as the setter for the layout attributes named in value. The generated
 * binding classes call such methods directly, so nothing reads this annotation at run time.
 */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    /**
     * The attribute names the method handles.
     */
    String[] value();

    /**
     * Whether every attribute in value must be set in a layout for the method to be used.
     */
    boolean requireAll() default true;
}
