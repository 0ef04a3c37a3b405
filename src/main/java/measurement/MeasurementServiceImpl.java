/*
 * The measurement service: its store.
 */
package measurement;

public class MeasurementServiceImpl {
    public final EventStore store = new EventStore();
}
