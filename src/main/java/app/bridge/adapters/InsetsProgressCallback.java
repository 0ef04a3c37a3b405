/*
 * Gives a WindowInsetsAnimationCompat callback whose dispatch mode comes from the caller and whose
 * progress hook leaves the view's insets as they are.
 */
package app.bridge.adapters;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

// Passes insets through unchanged while an insets animation runs.
public final class InsetsProgressCallback extends WindowInsetsAnimationCompat.Callback {
    /**
     * The mode is handed straight to the superclass, which fixes the callback's dispatch mode.
     */
    public InsetsProgressCallback(int mode) {
        super(mode);
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        return insets;
    }
}
