/*
 * The callback FFmpegKit calls when any session completes: target is what it hands the session to.
 */
package callbacks;

public class CompleteCallback {
    public final Object target;

    public CompleteCallback(Object target) {
        this.target = target;
    }
}
