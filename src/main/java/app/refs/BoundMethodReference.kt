/*
 * A view-model method bound to its view model, as the compiled `vm::method` references are: the
 * screens' Java code remembers one and hands it on as a callback (a Function0, or a Function1 for
 * the methods that take an argument). References of this kind share one class that tells them
 * apart by [id]; the screens build them as BoundMethodReference.
 */
package app.refs

import app.blocking.RecustomizeViewModel
import app.catalog.DomainViewModel
import app.settings.SettingsViewModel
import app.setup2.SetupGuideViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * [arity], [receiver], [owner], [name], [signature] and [flags] describe the method for equality
 * and reflection, as in every compiled reference; [id] picks the call.
 */
class BoundMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {

    override fun invoke(): Any? {
        when (id) {
            9 -> (boundReceiver as DomainViewModel).togglePasswordVisibility()
            10 -> (boundReceiver as RecustomizeViewModel).toggleAllApps()
            13 -> (boundReceiver as SettingsViewModel).dismissSignOut()
            // load() and next() of the guide screen are the view model's reload() and nextStep().
            19 -> (boundReceiver as SetupGuideViewModel).reload()
            20 -> (boundReceiver as SetupGuideViewModel).nextStep()
            else -> throw UnsupportedOperationException("no method reference $id without an argument")
        }
        return Unit
    }

    override fun invoke(argument: Any?): Any? {
        when (id) {
            4 -> (boundReceiver as DomainViewModel).addDomain(argument as String)
            5 -> (boundReceiver as DomainViewModel).removeDomain(argument as String)
            // open(Int) of the guide screen is the view model's openGuide(Int).
            11 -> (boundReceiver as SetupGuideViewModel).openGuide(argument as Int)
            else -> throw UnsupportedOperationException("no method reference $id with an argument")
        }
        return Unit
    }
}
