/*
 * A queue-backed channel with at most one waiting frame. send and close each wake that frame,
 * which then reads values through next.
 */
package y2;

import java.util.ArrayDeque;

import k2.BaseContinuation;

public final class Context implements Scope {
    private final ArrayDeque<Object> values = new ArrayDeque<>();
    private boolean closed;
    private BaseContinuation waiting;

    public void send(Object value) {
        values.add(value);
        BaseContinuation frame = waiting;
        // waiting is cleared before the resume, so the woken frame can park itself again during
        // that call without being overwritten.
        waiting = null;
        BaseContinuation.resume(frame, null);
    }

    public void close() {
        closed = true;
        BaseContinuation frame = waiting;
        waiting = null;
        BaseContinuation.resume(frame, null);
    }

    @Override
    public Object next(BaseContinuation frame) {
        Object value = values.poll();
        if (value != null || closed) {
            return value;
        }
        waiting = frame;
        return BaseContinuation.SUSPENDED;
    }
}
