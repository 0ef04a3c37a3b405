/*
 * Builds the static services collection once at class load from a single Wg.b_2 instance, passing
 * its iterator through Gg.d_2, Sg.a_2 and Sg.h.c. A failure while creating the iterator becomes a
 * ServiceConfigurationError with the same message and cause.
 */
package coroutine;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;

public abstract class Services {
    public static final Collection services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new Wg.b_2()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Intrinsics.checkNotNullParameter(it, "<this>");
        services = (Collection) Sg.h.c(new Sg.a_2(new Gg.d_2(it, 3)));
    }
}
