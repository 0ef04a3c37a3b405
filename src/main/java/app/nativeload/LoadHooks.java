/*
 * The hooks that native library loads call, if any.
 */
package app.nativeload;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadHooks {
    public static final AtomicReference<LoadHook[]> HOOKS = new AtomicReference<>();
}
