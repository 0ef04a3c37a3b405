/*
 * Stand-in for Kotlin's Reflection class under a shrunk name: a is its reflection factory, and
 * a(type) gives a class's KClass, handing on to Kotlin's own, whose c is its simple name.
 */
package Kg;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r_2 {
    public static final Object a = new Object();

    public static Named a(Class<?> type) {
        return new Named(Reflection.getOrCreateKotlinClass(type));
    }

    /** A KClass; c is its simple name. */
    public static final class Named {
        public final KClass<?> kClass;

        public Named(KClass<?> kClass) {
            this.kClass = kClass;
        }

        public String c() {
            return kClass.getSimpleName();
        }
    }

    private r_2() {
    }
}
