/*
 * Enum and inline kind constants, two distinct instances both built with 3.
 */
package app.serial;

public final class EnumKind extends SerialKindBase {
    public static final EnumKind ENUM = new EnumKind(3);
    public static final EnumKind INLINE = new EnumKind(3);

    public EnumKind(int classId) {
        super(classId);
    }
}
