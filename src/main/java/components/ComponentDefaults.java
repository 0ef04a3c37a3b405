/*
 * Adjusts the components that a registrar gives.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface ComponentDefaults {
    List wrapComponents(ComponentRegistrar registrar);
}
