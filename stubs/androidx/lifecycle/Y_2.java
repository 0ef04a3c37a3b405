/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.Factory under a shrunk name.
 */
package androidx.lifecycle;

import app.runtime.ClassReference;
import app.viewmodel.ViewModelExtras;

public interface Y_2 {
    W_2 b(Class modelClass);

    W_2 c(ClassReference kClass, ViewModelExtras extras);

    W_2 d(Class modelClass, ViewModelExtras extras);
}
