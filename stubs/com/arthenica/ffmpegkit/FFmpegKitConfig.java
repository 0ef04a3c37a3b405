/*
 * Stand-in for FFmpegKit's config (its native part is not rebuilt): e cancels a session.
 */
package com.arthenica.ffmpegkit;

public final class FFmpegKitConfig {
    public static void e(ffmpegsession.ExecutionSession session) {
        session.cancelled = true;
    }
}
