/*
 * Install referrer client, reached by reflection: clientClass is the library's client, listenerClass
 * its state listener, when the library is there.
 */
package referrer;

import java.util.ArrayList;
import java.util.List;

public class ReferrerClient {
    public static Class<?> clientClass;
    public static Class<?> listenerClass;
    public Object client;
    public Object stateListener;
    public final List<Object[]> calls = new ArrayList<>();
}
