/*
 * One row of the guard mode's checklist (ItemListContent mode 0, drawn by DomainScreens.CheckableItem):
 * whether the step is done, its label and hint, and what a tap on a step not yet done runs.
 */
package app.icons

class CheckItem(
    @JvmField val checked: Boolean,
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val onClick: () -> Unit,
)
