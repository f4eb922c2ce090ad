/*
 * Abstract SerialKindBase subclass that only forwards its int argument upward.
 */
package app.serial;

public abstract class AbstractKind extends SerialKindBase {
    public AbstractKind(int classId) {
        super(classId);
    }
}
