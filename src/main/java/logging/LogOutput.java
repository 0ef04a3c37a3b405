/*
 * Logs lazily built messages at the levels that are on.
 */
package logging;

import functions.Producer;

public interface LogOutput {
    boolean isLogEnabled(Severity level);

    void warn(Throwable error, Producer message);

    void trace(Throwable error, Producer message);

    void debug(Throwable error, Producer message);
}
