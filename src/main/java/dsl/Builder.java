/*
 * The rate-limit settings that a DSL property builds, as the SDK's settings object holds them.
 */
package dsl;

public class Builder extends V4.b_2 {
}
