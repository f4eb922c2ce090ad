/*
 * A bound reference to a no-argument method of an object (`viewModel::toggleAllApps`), in the form
 * the compiled screen code builds it: the Kotlin compiler makes one FunctionReferenceImpl subclass per
 * reference, and R8 merged them into one class whose last constructor argument told its invoke which
 * method to call. Here the method is found by the name the reference carries, so every such
 * reference is served by this one class.
 */
package app.refs

import kotlin.jvm.internal.FunctionReferenceImpl

class BoundMethodReference(
    arity: Int,
    receiver: Any?,
    private val owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = owner.getMethod(name).invoke(boundReceiver)
}
