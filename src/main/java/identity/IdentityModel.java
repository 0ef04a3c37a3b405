/*
 * Identity model backed by an l built from the shared IdentityModelFactory, the name "identity"
 * and the given prefs.
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import com.onesignal.common.modeling.l;
import com.onesignal.common.modeling.m_2;

public class IdentityModel extends m_2 {
    public IdentityModel(Sd.b_2 prefs) {
        super(new l(IdentityModelFactory.INSTANCE, "identity", prefs));
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }
}
