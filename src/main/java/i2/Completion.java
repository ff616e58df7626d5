/*
 * Receives the value a paused computation continues with, and returns its result.
 */
package i2;

public interface Completion {
    Object resume(Object value);
}
