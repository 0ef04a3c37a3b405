/*
 * Told a result or an error.
 */
package events;

import results.ResultData;

public interface ResultListener {
    void onResult(ResultData result);

    void onError(String message);
}
