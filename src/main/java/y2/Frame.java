/*
 * An empty marker interface that declares no methods for implementers.
 */
package y2;

public interface Frame {
}
