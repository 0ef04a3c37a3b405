/*
 * Stand-in for Play services' object wrapper interface (IObjectWrapper) under a shrunk name.
 */
package Z9;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
