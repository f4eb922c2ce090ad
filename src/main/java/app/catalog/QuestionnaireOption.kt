/*
 * One option the questionnaire lists (an audience, a device or an app): its key (for an audience,
 * the preset key that ApplyPresetAction applies) and the label the option shows.
 */
package app.catalog

data class QuestionnaireOption(
    @JvmField val key: String,
    @JvmField val label: String,
)
