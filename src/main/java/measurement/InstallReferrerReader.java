/*
 * Reads the install referrer for the runtime.
 */
package measurement;

public class InstallReferrerReader {
    public final MeasurementRuntime runtime;

    public InstallReferrerReader(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
