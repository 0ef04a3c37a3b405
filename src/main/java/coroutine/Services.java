/*
 * Builds the static services collection once at class load from a single AndroidDispatcherFactory,
 * collecting its iterator as a sequence into a list. A failure while creating the iterator becomes a
 * ServiceConfigurationError with the same message and cause.
 */
package coroutine;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

public abstract class Services {
    public static final Collection services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new AndroidDispatcherFactory()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Intrinsics.checkNotNullParameter(it, "<this>");
        services = SequencesKt.toList(SequencesKt.asSequence(it));
    }
}
