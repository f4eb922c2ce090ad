/*
 * A bound reference to a view-model method, as the compiler builds one for `viewModel::method`:
 * FunctionReferenceImpl gives it the reference's equality (receiver, owner, name, signature), so
 * the composer can remember it, and [id] tells which method invoke calls. Only the methods the
 * code references this way are listed.
 */
package app.references

import app.settings.SettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SignOutFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (id) {
        // SignOutDialogContent: the sign-out dialog's cancel.
        13 -> (boundReceiver as SettingsViewModel).dismissSignOut()
        else -> Unit
    }
}
