// Stand-in for AndroidAutoSize's CancelAdapt (screen-density adaptation library, not served here):
// marks an activity that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
