/*
 * A work's spec: its id, worker class and whether it has constraints.
 */
package workmodel;

public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public boolean constrained;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean hasConstraints() {
        return constrained;
    }
}
