/*
 * Stand-in for Bugsnag's notifier info under a shrunk name.
 */
package com.bugsnag.android;

public class F0 {
}
