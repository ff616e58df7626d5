/*
 * Each scenario records every value a step receives in a shared list, then checks the list.
 */
package app.continuation;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import java.util.Arrays;

import org.junit.Test;

import y2.Context;

public final class ContinuationTest {
    private final ArrayList<Object> seen = new ArrayList<>();
    private final Step record = (value, frame) -> seen.add(value);

    @Test
    public void callResumes() {
        CallContinuation call = new CallContinuation((input, frame) -> {
            CallContinuation self = (CallContinuation) frame;
            // The stored result is returned only when the frame's label is negative, so resume(5)
            // yields 5.
            return self.label < 0 ? self.result : null;
        }, null);
        assertEquals(5, call.resume(5));
    }

    @Test
    public void emitAll() {
        Context context = new Context();
        context.send(1);
        // Records 1, then suspends on the empty open queue; send(2) resumes it to record 2.
        ChannelFlows.emitAll(record, context, false, seen::add);
        context.send(2);
        // Close ends the first run. Its null result reaches the completion seen::add, which gives
        // the null between 2 and 3.
        context.close();
        context = new Context();
        context.send(3);
        // finished closes the second context first, so 3 is drained and null is returned without
        // suspending.
        assertEquals(null, ChannelFlows.emitAll(record, context, true, null));
        assertEquals(Arrays.asList(1, 2, null, 3), seen);
    }

    @Test
    public void stageRuns() {
        Stage stage = new Stage();
        stage.run(record, null);
        stage.set(1);
        stage.set(1);
        stage.set(2);
        stage.gate.open = false;
        stage.set(3);
        // The repeated 1 is recorded once. The 3, set after the gate closes, is never recorded.
        assertEquals(Arrays.asList(1, 2), seen);
    }
}
