/*
 * The questionnaire counter's buttons (ItemListContent mode 1): [mode] 1 takes one person off
 * [count], 2 adds one; DomainViewModel keeps the count at one or more.
 */
package app.catalog

class CountChangeAction(
    private val model: DomainViewModel,
    private val count: Int,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        model.setBeneficiaryCount(if (mode == 1) count - 1 else count + 1)
    }
}
