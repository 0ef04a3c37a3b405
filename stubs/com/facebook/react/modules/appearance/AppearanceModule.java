/*
 * Stand-in for React Native's appearance module (the host, not rebuilt): a sets the app's night
 * mode from JavaScript's colour scheme, "dark" (2), "light" (1) or any other (-1, follow the
 * system), as AppCompat's default night mode holds it.
 */
package com.facebook.react.modules.appearance;

public final class AppearanceModule {
    public static volatile int nightMode = -1;

    public static void a(String colorScheme) {
        nightMode = "dark".equals(colorScheme) ? 2 : "light".equals(colorScheme) ? 1 : -1;
    }
}
