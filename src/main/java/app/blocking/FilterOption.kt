/*
 * One switch of the profile's filter controls: the ProfileSettings control key it drives
 * (withControl / control), the label of its row and the line under it.
 */
package app.blocking

data class FilterOption(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val description: String,
)
