/*
 * Stand-in for Play services' measurement service entry (not rebuilt): c its runtime.
 */
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public final measurement.MeasurementRuntime c = new measurement.MeasurementRuntime();
}
