/*
 * One answer the questionnaire offers for whom protection is meant: the preset key that
 * DomainSyncTask applies and the label the option shows.
 */
package app.catalog

data class DomainItem(
    @JvmField val key: String,
    @JvmField val label: String,
)
