/*
 * Stand-in for shrunk Google measurement flags (not rebuilt), at their defaults.
 */
package com.google.android.gms.internal.measurement;

/**
 * Each flag keeps the value given here until something writes its value field, so a returns that
 * same default.
 */
public final class Q2_2 {
    public static final FlagValue n = new FlagValue(123456789L);
    public static final FlagValue J = new FlagValue(10000L);
    public static final FlagValue b = new FlagValue(604800000L);
    public static final FlagValue k = new FlagValue(100L);
    public static final FlagValue m = new FlagValue(25L);
    public static final FlagValue i = new FlagValue("https://app-measurement.com/a");
    public static final FlagValue R = new FlagValue(500L);
    public static final FlagValue j = new FlagValue("google_app_measurement");
    public static final FlagValue V = new FlagValue(1000L);
    public static final FlagValue o = new FlagValue(25L);
    public static final FlagValue h = new FlagValue(86400000L);
    public static final FlagValue N = new FlagValue(100L);
    public static final FlagValue Y = new FlagValue(3600000L);
    public static final FlagValue S = new FlagValue(60000L);
    public static final FlagValue q = new FlagValue(5L);
    public static final FlagValue Z = new FlagValue("https://www.googleadservices.com/pagead/conversion/app/deeplink");
}
