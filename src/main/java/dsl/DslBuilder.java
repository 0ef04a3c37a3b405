/*
 * The token bucket settings that a DSL property builds, as the SDK's settings object holds them.
 */
package dsl;

public class DslBuilder extends V4.i_2 {
}
