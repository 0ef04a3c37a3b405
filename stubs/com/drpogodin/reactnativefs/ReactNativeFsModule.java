/*
 * Stand-in for @dr.pogodin/react-native-fs' module (not rebuilt): a takes the URI of a picked file,
 * kept in picked.
 */
package com.drpogodin.reactnativefs;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class ReactNativeFsModule {
    public final List<Uri> picked = new ArrayList<>();

    public static void a(ReactNativeFsModule module, Uri uri) {
        module.picked.add(uri);
    }
}
