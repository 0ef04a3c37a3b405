/*
 * Identity model backed by an l built from the shared IdentityModelFactory, the name "identity"
 * and the given prefs.
 */
package identity;

import Kg.g_2;

import com.onesignal.common.modeling.l;
import com.onesignal.common.modeling.m_2;

public class IdentityModel extends m_2 {
    public IdentityModel(Sd.b_2 prefs) {
        super(new l(IdentityModelFactory.INSTANCE, "identity", prefs));
        g_2.f(prefs, "prefs");
    }
}
