/*
 * Hands an effect host's result to a callback, in the host's turn.
 */
package callbacks;

import effects.EffectHost;

public class CallbackTask implements Runnable {
    public final ResultCallback callback;
    public final EffectHost host;

    public CallbackTask(ResultCallback callback, EffectHost host) {
        this.callback = callback;
        this.host = host;
        CallbackOwner.sequence++;
    }

    @Override
    public void run() {
        callback.onResult(host.result);
    }
}
