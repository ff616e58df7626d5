/*
 * Holds one shared pending StepContinuation slot, initially null, that callers can read and swap
 * atomically.
 */
package app.continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final AtomicReference<StepContinuation> pending;

    public StateHolder() {
        this.pending = new AtomicReference<>(null);
    }
}
