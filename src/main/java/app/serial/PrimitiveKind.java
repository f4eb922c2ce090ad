/*
 * Nine primitive kind constants, each a separate SealedKind instance created once when the class
 * loads.
 */
package app.serial;

public final class PrimitiveKind extends SealedKind {
    /**
     * Every constant passes 3, so the constructor argument does not tell them apart; only the
     * instances differ.
     */
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind(3);
    public static final PrimitiveKind BYTE = new PrimitiveKind(3);
    public static final PrimitiveKind CHAR = new PrimitiveKind(3);
    public static final PrimitiveKind DOUBLE = new PrimitiveKind(3);
    public static final PrimitiveKind FLOAT = new PrimitiveKind(3);
    public static final PrimitiveKind INT = new PrimitiveKind(3);
    public static final PrimitiveKind LONG = new PrimitiveKind(3);
    public static final PrimitiveKind SHORT = new PrimitiveKind(3);
    public static final PrimitiveKind STRING = new PrimitiveKind(3);

    public PrimitiveKind(int classId) {
        super(classId);
    }
}
