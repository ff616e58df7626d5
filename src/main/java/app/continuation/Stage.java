/*
 * Holds one volatile value and passes each change of it to a Step while the gate stays open. run
 * compares the current value with the last one it saw. When nothing has changed, it parks its
 * frame in the shared holder and suspends. set stores a new value and resumes whatever frame is
 * parked.
 */
package app.continuation;

import java.util.Objects;

import k2.BaseContinuation;

import w2.Gate;

public final class Stage {
    public final Gate gate = new Gate();
    private final StateHolder holder = new StateHolder();
    private volatile Object value;

    public void set(Object value) {
        this.value = value;
        // Taking and clearing the parked frame in one step means two set calls cannot resume the
        // same frame twice; resuming null does nothing.
        BaseContinuation.resume(holder.pending.getAndSet(null), null);
    }

    public Object run(Step next, BaseContinuation frame) {
        StepContinuation state;
        if (frame instanceof StepContinuation resumed && resumed.label < 0) {
            state = resumed;
            state.label &= Integer.MAX_VALUE;
        } else {
            state = new StepContinuation(this, frame);
            state.stage = this;
            state.next = next;
            state.holder = holder;
            state.gate = gate;
        }
        while (state.gate.open) {
            Object current = state.stage.value;
            // Equal values are skipped, so setting 1 twice runs the step once for it.
            if (Objects.equals(current, state.saved)) {
                state.holder.pending.set(state);
                return BaseContinuation.SUSPENDED;
            }
            state.saved = current;
            if (state.next.step(current, state) == BaseContinuation.SUSPENDED) {
                return BaseContinuation.SUSPENDED;
            }
        }
        // Reached once the loop finds the gate closed.
        return null;
    }
}
