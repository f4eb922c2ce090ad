/*
 * The questionnaire's audience presets: the options it lists and, per audience key, the content
 * categories and extra domains a new account starts with. ApplyPresetAction applies one when an
 * option is picked; every category id is one of SettingsCatalog.contentCategories.
 */
package app.catalog

/** What picking an audience fills in; the person can change both afterwards. */
class AudiencePreset(
    @JvmField val categories: List<String>,
    @JvmField val domains: List<String>,
)

/**
 * The younger the person, the more categories are blocked; "porn" is in every one, as the
 * profile screen never lets it go.
 */
object AudiencePresets {
    @JvmField
    val self = AudiencePreset(listOf("porn", "gambling"), emptyList())

    @JvmField
    val family = AudiencePreset(listOf("porn", "gambling", "dating"), emptyList())

    @JvmField
    val teen = AudiencePreset(listOf("porn", "gambling", "dating", "piracy"), emptyList())

    @JvmField
    val child = AudiencePreset(
        listOf("porn", "gambling", "dating", "piracy", "social-networks", "gaming", "video-streaming"),
        emptyList(),
    )

    /** The audience options in the order the questionnaire shows them. */
    @JvmField
    val all = listOf(
        QuestionnaireOption("self", "لنفسي"),
        QuestionnaireOption("family", "للعائلة"),
        QuestionnaireOption("teen", "لمراهق"),
        QuestionnaireOption("child", "لطفل"),
    )
}
