/*
 * A DSL property that holds token bucket settings.
 */
package dsl;

public class DslHolder {
    public DslBuilder builder;
}
