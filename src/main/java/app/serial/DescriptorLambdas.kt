/*
 * The two lambdas of PluginGeneratedDescriptor (a copy of kotlinx.serialization's
 * SerialDescriptorImpl): its lazy hash code and the text of one element in its toString. Each
 * takes a class id first, as the copy passes it.
 */
package app.serial

import kotlinx.serialization.descriptors.elementDescriptors

/** Serial name, type parameters, then the elements' serial names and kinds, as the library hashes a descriptor. */
@Suppress("UNUSED_PARAMETER")
class DescriptorHashCode(classId: Int, private val descriptor: PluginGeneratedDescriptor) : () -> Int {
    override fun invoke(): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + descriptor.typeParameterDescriptors.contentHashCode()
        result = 31 * result + descriptor.elementDescriptors.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        return 31 * result + descriptor.elementDescriptors.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
    }
}

/** "name: serialName" of element [index]. */
@Suppress("UNUSED_PARAMETER")
class DescriptorElementText(classId: Int, private val descriptor: PluginGeneratedDescriptor) : (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence =
        descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
}
