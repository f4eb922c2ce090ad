/*
 * The base of the decompiled serial kinds in this package, copies of kotlinx.serialization's
 * PrimitiveKind, StructureKind, PolymorphicKind and SerialKind objects. The library's SerialKind is
 * sealed, so no class outside kotlinx.serialization can extend it; this stands in for it. Nothing
 * reads the copies: descriptors use the library's own kinds.
 */
package app.serial

/** [classId] is the id R8 gave the merged class the copies came from. */
@Suppress("UNUSED_PARAMETER")
abstract class SerialKindBase(classId: Int)
