/*
 * Builds configurations from a block, and gives a configured value.
 */
package app.config;

import kotlin.jvm.functions.Function1;

public interface ConfigFactory {
    Object buildConfig(Function1 block);

    Object getConfigValue();
}
