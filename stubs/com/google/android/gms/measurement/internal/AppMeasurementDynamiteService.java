/*
 * Stand-in for Play services' measurement service entry (not rebuilt): c the app's measurement.
 */
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public final measurement.AppMeasurementContext c;

    public AppMeasurementDynamiteService(measurement.AppMeasurementContext c) {
        this.c = c;
    }
}
