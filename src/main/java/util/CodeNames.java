/*
 * Names PTP codes for the log and error messages: the name of the constant in the given class of
 * codes (camera.ResponseCode, EventCode, PropertyCode) whose value is the code, else its hex form.
 */
package util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class CodeNames {

    private CodeNames() {
    }

    public static String nameOf(int code, Class<?> names) {
        for (Field field : names.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && field.getInt(null) == code) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return String.format("0x%04x", code);
    }
}
