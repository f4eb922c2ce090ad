/*
 * Abstract SerialKindBase subclass that passes its int argument straight through.
 */
package app.serial;

public abstract class SealedKind extends SerialKindBase {
    public SealedKind(int classId) {
        super(classId);
    }
}
