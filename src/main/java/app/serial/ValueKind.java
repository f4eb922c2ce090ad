/*
 * Two value kind constants, built with the same argument but distinct instances.
 */
package app.serial;

public final class ValueKind extends AbstractKind {
    public static final ValueKind ListKind = new ValueKind(3);
    public static final ValueKind MapKind = new ValueKind(3);

    public ValueKind(int i) {
        super(i);
    }
}
