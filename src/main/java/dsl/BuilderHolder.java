/*
 * A DSL property that holds rate-limit settings.
 */
package dsl;

public class BuilderHolder {
    public Builder builder;
}
