/*
 * Stand-in for Bugsnag's context reference under a shrunk name (crash reporting, not rebuilt).
 */
package com.bugsnag.android;

public class b_2 {
}
