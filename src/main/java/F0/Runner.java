/*
 * Declares a callback run with an input and a continuation frame.
 */
package F0;

import k2.BaseContinuation;

public interface Runner {
    Object run(Object input, BaseContinuation frame);
}
