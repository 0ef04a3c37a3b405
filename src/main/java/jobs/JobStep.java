/*
 * A step of a job that is finished from posted work.
 */
package jobs;

public interface JobStep {

    void finish();
}
