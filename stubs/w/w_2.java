/*
 * Stand-in for WorkManager's work spec store under a shrunk name: the work specs by id.
 */
package w;

public class w_2 {
    public final java.util.Map<String, Object> specs = new java.util.concurrent.ConcurrentHashMap<>();
}
