package y2;

import k2.BaseContinuation;

/**
 * A value source pulled one value at a time; Context implements it.
 */
public interface Scope {
    /**
     * The next value; null once closed and drained; else SUSPENDED, and frame is resumed later.
     */
    Object next(BaseContinuation frame);
}
