/*
 * Makes an HTTP engine from a configuration block.
 */
package engines;

import kotlin.jvm.functions.Function1;

public interface EngineProvider {
    Object createEngine(Function1 block);
}
