/*
 * The encoders of a data format: by type, the types left to the fallback, the fallback and flags.
 */
package encoding;

import java.util.Map;

public class EncoderBundle {
    public final Map<Class<?>, Object> encoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallback;
    public final int flags;

    public EncoderBundle(Map<Class<?>, Object> encoders, Map<Class<?>, Object> valueEncoders, Object fallback, int flags) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.flags = flags;
    }

    public Object encoderFor(Class<?> type) {
        Object encoder = encoders.get(type);
        return encoder != null ? encoder : fallback;
    }
}
