/*
 * Abstract SerialKind subclass that only forwards its int argument upward.
 */
package app.serial;

public abstract class AbstractKind extends kotlinx.serialization.descriptors.SerialKind {
    public AbstractKind(int i) {
        super(i);
    }
}
