/*
 * The steps the value classes' hashCode folds its fields with (SettingsSnapshot, SettingsUiState):
 * add a field's hash to the running value, then multiply by the factor for the next field.
 */
package app.util

object HashCodes {
    /** (hash + Boolean.hashCode(value)) * factor. */
    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** (hash + list.hashCode()) * factor. */
    @JvmStatic
    fun mixList(list: List<*>, hash: Int, factor: Int): Int = (hash + list.hashCode()) * factor
}
