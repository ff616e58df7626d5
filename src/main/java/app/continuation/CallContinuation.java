package app.continuation;

import F0.Runner;

import y2.Frame;

import k2.BaseContinuation;

public final class CallContinuation extends BaseContinuation {
    public final Runner body;
    public Frame frame;
    public int label;
    public Object result;

    /**
     * body is fixed at construction, so every resume re-enters the same runner with this frame.
     */
    public CallContinuation(Runner body, BaseContinuation frame) {
        super(frame);
        this.body = body;
    }

    @Override
    public Object resume(Object value) {
        this.result = value;
        // set the sign bit to mark this frame as being resumed
        label |= Integer.MIN_VALUE;
        // Input is null, so the resumed value reaches body only through the result field.
        return body.run(null, this);
    }
}
