/*
 * The parts of a service hub that its users reach.
 */
package service;

import android.content.Context;
import app.handlers.HandlerSet;
import config.SharedConfig;

public interface ServiceScope {
    HandlerSet getHandlers();

    Context getContext();

    SharedConfig getSharedConfig();

    Reporter getReporter();

    Decoder getDecoder();
}
