/*
 * Stand-in for a measurement service callback under a shrunk name (not rebuilt).
 */
package com.google.android.gms.internal.measurement;

public class S_2 {
}
