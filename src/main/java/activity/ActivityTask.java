/*
 * Work of an activity run from posted work.
 */
package activity;

public interface ActivityTask {

    void run();

    static void execute(ActivityTask task) {
        task.run();
    }
}
