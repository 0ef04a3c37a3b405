/*
 * Log levels, most severe first.
 */
package logging;

public enum Severity {
    Error,
    Warning,
    Info,
    Debug,
    Trace
}
