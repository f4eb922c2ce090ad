/*
 * Where the questionnaire stands: the step shown, by index, among its steps. StateSetter kind 2
 * turns it into the progress bar's fraction, (index + 1) / count().
 */
package app.catalog

class StepProgress(@JvmField val index: Int, private val steps: Int) {
    fun count(): Int = steps
}
