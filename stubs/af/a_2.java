/*
 * Stand-in for the OneSignal model that identity.IdentityModelFactory creates under a shrunk name:
 * a model's properties by name.
 */
package af;

import java.util.HashMap;

public class a_2 extends HashMap<String, Object> {
}
