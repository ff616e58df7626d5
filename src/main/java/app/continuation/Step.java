/*
 * A unit of work that takes an input and the caller's continuation frame.
 */
package app.continuation;

import k2.BaseContinuation;

public interface Step {
    Object step(Object input, BaseContinuation frame);
}
