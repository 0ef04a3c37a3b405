/*
 * Where log lines go, with the levels it takes.
 */
package logbackend;

/**
 * Offers checks for five levels but writes only at warn, trace and debug, each with or without a
 * throwable; error and info have no writing methods.
 */
public interface LogBackend {
    boolean isErrorEnabled();

    boolean isWarnEnabled();

    boolean isInfoEnabled();

    boolean isDebugEnabled();

    boolean isTraceEnabled();

    void warn(String message);

    void warn(String message, Throwable error);

    void trace(String message);

    void trace(String message, Throwable error);

    void debug(String message);

    void debug(String message, Throwable error);
}
