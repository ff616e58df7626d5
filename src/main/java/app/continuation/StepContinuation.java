/*
 * Keeps the state of a suspended Stage run (the next Step, shared holder, gate, saved value and
 * label) so that resuming re-enters the owning Stage with this frame.
 */
package app.continuation;

import w2.Gate;

import k2.BaseContinuation;

public final class StepContinuation extends BaseContinuation {
    public Stage stage;
    public Step next;
    public StateHolder holder;
    public Gate gate;
    public Object saved;
    public Object result;
    public int label;
    /**
     * Set once at construction, so each resume calls back into this same Stage.
     */
    public final Stage owner;

    public StepContinuation(Stage owner, BaseContinuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public Object resume(Object value) {
        this.result = value;
        // set the sign bit to mark this frame as being resumed
        label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
