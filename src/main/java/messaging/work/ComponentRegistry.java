/*
 * Builds one shared EncoderBundle in a static initializer. It maps three classes to their encoders
 * and passes DefaultEncoder.INSTANCE and 29 as further arguments.
 */
package messaging.work;

import java.util.HashMap;

/**
 * Holds the encoder configuration for the types registered below.
 */
public abstract class ComponentRegistry {

    public static final encoding.EncoderBundle registry;

    static {
        HashMap map = new HashMap();
        HashMap map1 = new HashMap();
        // Each type gets an encoder in the first map and is removed from the second one.
        map.put(ComponentRegistry.class, RegistryEncoder.INSTANCE);
        map1.remove(ComponentRegistry.class);
        map.put(records.EventRecord.class, EventRecordEncoder.INSTANCE);
        map1.remove(records.EventRecord.class);
        map.put(records.EventEnvelope.class, EventEnvelopeEncoder.INSTANCE);
        map1.remove(records.EventEnvelope.class);
        // Both maps are copied into new HashMaps, so the bundle does not share the local maps
        // built above.
        registry = new encoding.EncoderBundle(new HashMap(map), new HashMap(map1), encoders.DefaultEncoder.INSTANCE, 29);
    }
}
