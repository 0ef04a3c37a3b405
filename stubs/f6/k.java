/*
 * Stand-in for a shrunk holder of an ML Kit task: r the task.
 */
package f6;

public class k {
    public Object r;
}
