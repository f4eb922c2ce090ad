/*
 * Abstract SerialKind subclass that passes its int argument straight through.
 */
package app.serial;

public abstract class SealedKind extends kotlinx.serialization.descriptors.SerialKind {
    public SealedKind(int i) {
        super(i);
    }
}
