// Stand-in for AndroidAutoSize (me.jessyan.autosize), which the Maven registry does not serve.
// Marker interface: an activity implementing it is left at the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
