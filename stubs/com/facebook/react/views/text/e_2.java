/*
 * Stand-in for a shrunk holder of the bundled libraries: the listener that an audio track's
 * release reports to; r holds the work it was made for, and y fails that work (a TaskState) with
 * an error.
 */
package com.facebook.react.views.text;

public final class e_2 {
    public Object r;

    public void y(Exception error) {
        if (!((taskstate.TaskState) r).trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
