/*
 * Abstract d3.a_2 subclass that passes its int argument straight through.
 */
package app.serial;

public abstract class SealedKind extends d3.a_2 {
    public SealedKind(int i) {
        super(i);
    }
}
