/*
 * Stand-in for a material timepicker class under the app's R8 name c_2 (unidentified; the served material 1.4.0 holds
 * no such name). Only the member the merged runnable app/lock/ui/UiTaskRunnable calls.
 */
package com.google.android.material.timepicker;

public class c_2 {
    public void i() {
    }
}
