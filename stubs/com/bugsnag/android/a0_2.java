/*
 * Stand-in for Bugsnag's event data under a shrunk name (crash reporting, not rebuilt): F0 its errors.
 */
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    public final List<U_2> F0 = new ArrayList<>();
}
