/*
 * Continuation frames each link to the completion that gets their result, and resume walks that
 * chain outward.
 */
package k2;

import i2.Completion;

public abstract class BaseContinuation implements Completion {
    /**
     * A marker for a paused step, compared by identity.
     */
    public static final Object SUSPENDED = new Object();
    public final Completion completion;

    public BaseContinuation(Completion completion) {
        this.completion = completion;
    }

    public static void resume(Completion frame, Object value) {
        while (frame != null) {
            value = frame.resume(value);
            // Stops when a frame pauses or reaches a plain Completion that has no outer link.
            if (value == SUSPENDED || !(frame instanceof BaseContinuation base)) {
                return;
            }
            frame = base.completion;
        }
    }
}
