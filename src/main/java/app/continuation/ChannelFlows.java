/*
 * Pulls values from a Context and hands each one to a Step. It pauses when either side suspends
 * and continues when the same frame is resumed.
 */
package app.continuation;

import i2.Completion;

import static k2.BaseContinuation.SUSPENDED;

import y2.Context;

public final class ChannelFlows {
    public static Object emitAll(Step step, Context context, boolean finished, Completion completion) {
        ChainContinuation frame;
        // A label with its sign bit set marks a resumed frame; clearing only that bit keeps the
        // saved fields and the state.
        if (completion instanceof ChainContinuation resumed && resumed.label < 0) {
            frame = resumed;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ChainContinuation(completion);
            frame.step = step;
            frame.context = context;
            frame.handler = context;
            frame.finished = finished;
            // With finished set, the context is closed before draining, so next returns null once
            // the queue empties instead of suspending.
            if (frame.finished) {
                frame.context.close();
            }
        }
        // The loop ends on null (closed and drained) or on SUSPENDED, and that value is returned.
        while ((frame.value = frame.handler.next(frame)) != null && frame.value != SUSPENDED) {
            if (frame.step.step(frame.value, frame) == SUSPENDED) {
                return SUSPENDED;
            }
        }
        return frame.value;
    }
}
