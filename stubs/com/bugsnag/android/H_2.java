/*
 * Stand-in for Bugsnag's delivery status under a shrunk name.
 */
package com.bugsnag.android;

public enum H_2 {
    DELIVERED,
    UNDELIVERED,
    FAILURE
}
