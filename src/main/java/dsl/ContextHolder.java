/*
 * The receiver of a DSL block that configures a context.
 */
package dsl;

public class ContextHolder {
}
