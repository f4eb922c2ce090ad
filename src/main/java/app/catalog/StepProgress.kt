/*
 * The questionnaire's steps, in the order it shows them. StateSetter kind 2 turns the current one
 * into the fraction its progress bar shows: (index + 1) / count().
 */
package app.catalog

enum class StepProgress {
    Audience, Categories, Domains, Devices, Account;

    /** The step's place from 0, under the name StateSetter reads. */
    @JvmField
    val index = ordinal

    fun count() = entries.size
}
