/*
 * Abstract SerialKind subclass that forwards its int argument unchanged.
 */
package app.serial;

public abstract class AbstractKindBase extends kotlinx.serialization.descriptors.SerialKind {
    public AbstractKindBase(int i) {
        super(i);
    }
}
