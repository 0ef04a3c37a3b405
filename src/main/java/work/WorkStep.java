/*
 * A step of work performed from posted work.
 */
package work;

public interface WorkStep {

    void perform();
}
