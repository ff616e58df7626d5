/*
 * Holds the state of a suspended ChannelFlows.emitAll call (step, context, handler, finished flag,
 * label) so that resuming re-enters emitAll with this object as its frame.
 */
package app.continuation;

import y2.Context;

import y2.Scope;

import i2.Completion;

import k2.BaseContinuation;

public final class ChainContinuation extends BaseContinuation {
    public Step step;
    public Context context;
    public Scope handler;
    public boolean finished;

    public ChainContinuation(Completion completion) {
        super(completion);
    }

    public Object value;
    public int label;

    @Override
    public Object resume(Object value) {
        // The resumed value is kept here for the re-entered call to read.
        this.value = value;
        // set the sign bit to mark this frame as being resumed
        label |= Integer.MIN_VALUE;
        return ChannelFlows.emitAll(null, null, false, this);
    }
}
