/*
 * Rereads the IAB TCF values for the event processor.
 */
package measurement;

public class TcfListener implements Runnable {
    public final EventProcessor processor;

    /** The processor's owner comes with it; the last argument is the compiler's lambda marker. */
    public TcfListener(EventProcessor processor, AppMeasurementContext owner, int marker) {
        this.processor = processor;
    }

    @Override
    public void run() {
        processor.refreshTcf();
    }
}
