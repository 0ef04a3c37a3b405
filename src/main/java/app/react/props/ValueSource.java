/*
 * A holder of a list of values: the list, and whether it says nothing.
 */
package app.react.props;

import java.util.List;

public interface ValueSource {
    List getList();

    boolean isBlank();
}
