/*
 * Stand-in for FFmpegKit's config (its native part is not rebuilt): e cancels a session, f takes a
 * queued session to run, i records a session's return code, l_2 is the global complete callback.
 */
package com.arthenica.ffmpegkit;

import callbacks.CompleteCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FFmpegKitConfig {
    public static CompleteCallback l_2;
    public static final List<ffmpegsession.ExecutionSession> started = new CopyOnWriteArrayList<>();
    public static final Map<Long, Integer> returnCodes = new ConcurrentHashMap<>();

    public static void e(ffmpegsession.ExecutionSession session) {
        session.cancelled = true;
    }

    public static void f(session.QueuedSession session) {
        started.add(session);
    }

    public static void i(ffmpegsession.ExecutionSession session, Integer returnCode) {
        returnCodes.put(session.id, returnCode);
    }
}
