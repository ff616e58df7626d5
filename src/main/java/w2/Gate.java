/*
 * A volatile flag; while it is false, a Stage's loop stops running.
 */
package w2;

public final class Gate {
    public volatile boolean open = true;
}
