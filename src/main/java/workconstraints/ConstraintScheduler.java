/*
 * Tracks the constraints of works: the work manager's processor, the specs tracked and their jobs.
 */
package workconstraints;

import coroutine.LaunchedJob;
import java.util.HashMap;
import java.util.Map;
import work.WorkProcessor;
import workmodel.WorkExecutors;
import workmodel.WorkSpec;

/**
 * Both maps start empty and are keyed by plain Objects. The nested Manager only carries the
 * WorkProcessor given to the constructor, so workManager.processor reaches the same runners.
 */
public class ConstraintScheduler {
    public final Object lock = new Object();
    public final Map<Object, WorkSpec> trackedSpecs = new HashMap<>();
    public final Map<Object, LaunchedJob> jobs = new HashMap<>();
    public final Manager workManager;
    public final Object tracker = new Object();
    /**
     * Each scheduler builds its own WorkExecutors, so its dispatcher isn't shared with other
     * schedulers.
     */
    public final Object taskExecutor = new WorkExecutors();

    public ConstraintScheduler(WorkProcessor processor) {
        workManager = new Manager(processor);
    }

    public static final class Manager {
        public final WorkProcessor processor;

        public Manager(WorkProcessor processor) {
            this.processor = processor;
        }
    }
}
