/*
 * Hears native library loads.
 */
package app.nativeload;

public interface LoadHook {
}
