/*
 * The base of the serial kinds in this package, copies of kotlinx.serialization's PrimitiveKind,
 * StructureKind, PolymorphicKind and SerialKind objects. The library's SerialKind is sealed, so no
 * class outside kotlinx.serialization can extend it; this takes its place. Nothing reads the
 * copies: descriptors use the library's own kinds.
 */
package app.serial

/** [classId] is unused: every kind passes 3. */
@Suppress("UNUSED_PARAMETER")
abstract class SerialKindBase(classId: Int)
