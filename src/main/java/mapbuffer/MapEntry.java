/*
 * One entry of a React Native map buffer: its int key, its type and its value.
 */
package mapbuffer;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

public interface MapEntry {

    int getKey();

    Type getType();

    boolean getBooleanValue();

    int getIntValue();

    double getDoubleValue();

    String getStringValue();

    ReadableMapBuffer getMapBufferValue();

    long getLongValue();

    enum Type {
        BOOL,
        INT,
        DOUBLE,
        STRING,
        MAP,
        LONG
    }
}
