/*
 * What a work gave.
 */
package worklog;

/**
 * A named result whose text form is its name alone.
 */
public class WorkResult {
    public final String name;

    public WorkResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
