/*
 * Four kind constants for class, contextual, object and polymorphic descriptors, each a separate
 * instance created with the same argument 3.
 */
package app.serial;

public final class ContextKind extends AbstractKindBase {
    public static final ContextKind CLASS = new ContextKind(3);
    public static final ContextKind CONTEXTUAL = new ContextKind(3);
    public static final ContextKind OBJECT = new ContextKind(3);
    public static final ContextKind POLYMORPHIC = new ContextKind(3);

    public ContextKind(int classId) {
        super(classId);
    }
}
