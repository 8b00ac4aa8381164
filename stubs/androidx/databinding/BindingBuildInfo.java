// Stand-in for androidx.databinding.BindingBuildInfo from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its caller, the
// marker class the binding compiler left in the tree.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the class the data-binding compiler generated for a build; it carries no data.
 */
@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
