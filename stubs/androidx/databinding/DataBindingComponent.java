// Stand-in for androidx.databinding.DataBindingComponent from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its callers: the
// generated bindings and mappers only pass it along.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. No binding in this app uses an instance
 * adapter, so the type has no members and the component passed around is normally null.
 */
public interface DataBindingComponent {
}
