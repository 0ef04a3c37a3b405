/*
 * Hears how registering a trigger URI ended.
 */
package measurement;

public class ResultCallback {
    public final EventProcessor processor;
    public final TriggerUri trigger;

    public ResultCallback(EventProcessor processor, TriggerUri trigger) {
        this.processor = processor;
        this.trigger = trigger;
    }

    /** The registration failed: the failure is logged and the next trigger is taken. */
    public void onFailure(Throwable failure) {
        processor.logger().error.logArg(failure, "registerTriggerAsync failed with throwable");
        processor.registeringTrigger = false;
        processor.triggerState = 2;
        processor.registerNextTrigger();
    }

    @Override
    public String toString() {
        return String.valueOf(trigger.uri);
    }
}
