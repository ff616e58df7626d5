/*
 * Runs a Step with a Completion and returns whatever the invocation yields.
 */
package app.continuation;

import i2.Completion;

public interface Launcher {
    Object invoke(Step step, Completion completion);
}
