/*
 * Something that reports results to its listener.
 */
package events;

public class ResultSource {
    public ResultListener listener;
}
