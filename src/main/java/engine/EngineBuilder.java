/*
 * The receiver of an HTTP engine's configuration block.
 */
package engine;

public class EngineBuilder {
}
