/*
 * The guide screen's callbacks as the function objects SetupGuideContent remembers: bound references
 * to SetupGuideViewModel's actions (what the Kotlin compiler makes of viewModel::reload), and the
 * setter of the screenshot URL the full-screen viewer shows.
 */
package app.setup2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of [SetupGuideViewModel]'s actions, chosen by its member [name]:
 * reload, nextStep or previousStep as a function of no argument (previousStep's Boolean is dropped:
 * a button's callback gives back Unit), openGuide as a function of the guide's index. Function types
 * here return Any? because a FunctionReference is a Function<Any?>. Like a compiled `viewModel::reload`,
 * it is also the KFunction the content body casts it to. [kind] is the lambda-group slot the
 * calling code passes; the name alone decides.
 */
class SetupGuideAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Int) -> Any? {

    /** viewModel::previousStep, the back button of the step page. */
    constructor(viewModel: SetupGuideViewModel, kind: Int) :
        this(0, viewModel, SetupGuideViewModel::class.java, "previousStep", "previousStep()Z", 0, kind)

    private val viewModel get() = boundReceiver as SetupGuideViewModel

    override fun invoke(): Any? {
        when (name) {
            "reload" -> viewModel.reload()
            "nextStep" -> viewModel.nextStep()
            "previousStep" -> viewModel.previousStep()
        }
        return Unit
    }

    override fun invoke(index: Int): Any? = viewModel.openGuide(index)
}

/** `{ viewerUrl = it }`: opens the full-screen viewer on a screenshot's URL. */
class ViewerUrlUpdate(
    private val viewerUrl: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewerUrl.value = url
    }
}
