/*
 * A React package of the app's list: it creates native modules and view managers for a React
 * context.
 */
package packaging;

import com.facebook.react.ReactPackage;

public interface ModulePackage extends ReactPackage {
}
