/*
 * The measurement log, by level.
 */
package measurement;

public class MeasurementLogger {
    public final Logger verbose = new Logger("V");
    public final Logger debug = new Logger("D");
    public final Logger info = new Logger("I");
    public final Logger warning = new Logger("W");
    public final Logger monitoredWarning = new Logger("W");
    public final Logger error = new Logger("E");
    public final Logger internalError = new Logger("E");

    /** An app id as the log shows it: its first characters only, so the whole id is not logged. */
    public static Object safeId(String id) {
        return id == null ? null : id.length() <= 4 ? id : id.substring(0, 4) + "...";
    }
}
