/*
 * Abstract d3.a_2 subclass that only forwards its int argument upward.
 */
package app.serial;

public abstract class AbstractKind extends d3.a_2 {
    public AbstractKind(int i) {
        super(i);
    }
}
