/*
 * Stand-in for a shrunk Material time picker part: e turns the time input's fields back to the
 * hour, the first of them.
 */
package com.google.android.material.timepicker;

public final class e_2 {
    public int selection = 12;

    public void e() {
        selection = 12;
    }
}
