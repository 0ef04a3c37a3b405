/*
 * Stand-in for Material's swipe-to-dismiss behaviour under its shrunk member (not rebuilt): a its
 * drag helper.
 */
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public dragging.DragHelper a;
}
