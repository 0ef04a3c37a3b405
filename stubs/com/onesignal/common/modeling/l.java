/*
 * Stand-in for OneSignal's single-model store under a shrunk name: the factory that creates its
 * model, the name it is saved under, and the preferences that hold it.
 */
package com.onesignal.common.modeling;

import kotlin.jvm.functions.Function0;

public class l {
    public final Function0<?> factory;
    public final String name;
    public final Sd.b_2 prefs;

    public l(Function0<?> factory, String name, Sd.b_2 prefs) {
        this.factory = factory;
        this.name = name;
        this.prefs = prefs;
    }
}
