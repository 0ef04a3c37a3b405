/*
 * The measurement service: its store, and what the app's client last told it.
 */
package measurement;

import android.os.Bundle;

/**
 * Each call only records its latest argument, replacing what the call before it stored.
 */
public class MeasurementServiceImpl implements RemoteService {
    public final EventStore store = new EventStore();
    public ScreenEvent currentScreen;
    public ScreenState enabledState;
    public Bundle defaultParams;
    public String dmaConsent;

    @Override
    public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) {
        // packageName is not kept; only the id, name and class go into the ScreenEvent.
        currentScreen = new ScreenEvent(screenId, screenName, screenClass);
    }

    @Override
    public void setMeasurementEnabled(ScreenState app) {
        enabledState = app;
    }

    @Override
    public void setDefaultEventParameters(Bundle params, ScreenState app) {
        // The app state is not read; only the bundle is kept.
        defaultParams = params;
    }

    @Override
    public void setDmaConsent(String serialized, ScreenState app) {
        // The serialized text is kept as given, without being parsed.
        dmaConsent = serialized;
    }
}
