/*
 * Rereads the IAB TCF values for the event processor.
 */
package measurement;

public class TcfListener implements Runnable {
    public final EventProcessor processor;
    public final AppMeasurementContext owner;

    /** The last argument is the compiler's lambda marker and carries nothing. */
    public TcfListener(EventProcessor processor, AppMeasurementContext owner, int marker) {
        this.processor = processor;
        this.owner = owner;
    }

    @Override
    public void run() {
        processor.refreshTcf();
    }
}
