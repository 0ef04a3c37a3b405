/*
 * What measurement starts with: when it was made and the app's initialization parameters.
 */
package measurement;

import com.google.android.gms.internal.measurement.Z_2;

public class SessionTask {
    public final long createdAt = System.currentTimeMillis();
    public final Z_2 initParams;

    public SessionTask(Z_2 initParams) {
        this.initParams = initParams;
    }
}
