/*
 * The encoder of the component registry.
 */
package messaging.work;

public final class RegistryEncoder {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();
}
