/*
 * Abstract SerialKindBase subclass that forwards its int argument unchanged.
 */
package app.serial;

public abstract class AbstractKindBase extends SerialKindBase {
    public AbstractKindBase(int classId) {
        super(classId);
    }
}
