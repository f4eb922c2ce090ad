/*
 * Abstract d3.a_2 subclass that forwards its int argument unchanged.
 */
package app.serial;

public abstract class AbstractKindBase extends d3.a_2 {
    public AbstractKindBase(int i) {
        super(i);
    }
}
