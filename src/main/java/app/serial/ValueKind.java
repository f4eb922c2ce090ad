/*
 * Two value kind constants, built with the same argument but distinct instances.
 */
package app.serial;

public final class ValueKind extends AbstractKind {
    public static final ValueKind LIST = new ValueKind(3);
    public static final ValueKind MAP = new ValueKind(3);

    public ValueKind(int classId) {
        super(classId);
    }
}
