/*
 * Holds a profile's filtering choices as an immutable value: every helper returns a fresh copy
 * through the data-class copy and leaves the receiver untouched. On insert, list fields are kept
 * free of duplicates. Security flags live in a map, so turning one off stores false instead of
 * dropping the key. Boolean controls are addressed by string key, so callers can drive them
 * generically.
 */
package com.torrolin.protect.domain.model

import kotlinx.serialization.Serializable

/**
 * Filtering settings of a profile. Fields left at their defaults are omitted when serialized.
 */
@Serializable
data class ProfileSettings(
    val categories: List<String> = emptyList(),
    val services: List<String> = emptyList(),
    val safeSearch: Boolean = true,
    val youtubeRestrictedMode: Boolean = false,
    val blockBypass: Boolean = true,
    val security: Map<String, Boolean> = emptyMap(),
    val blocklists: List<String> = emptyList(),
    val natives: List<String> = emptyList(),
    val disguisedTrackers: Boolean = false,
    val allowAffiliate: Boolean = false,
    val denylist: List<String> = emptyList(),
    val allowlist: List<String> = emptyList(),
) {
    // Copy helpers add or remove the id according to the caller's explicit [enabled] flag.
    fun withCategory(id: String, enabled: Boolean): ProfileSettings =
        copy(categories = toggle(categories, id, enabled))

    fun withService(id: String, enabled: Boolean): ProfileSettings =
        copy(services = toggle(services, id, enabled))

    fun withNative(id: String, enabled: Boolean): ProfileSettings =
        copy(natives = toggle(natives, id, enabled))

    fun withBlocklist(id: String, enabled: Boolean): ProfileSettings =
        copy(blocklists = toggle(blocklists, id, enabled))

    /**
     * Map plus replaces any existing entry, so {"a" to true} becomes {"a" to false} rather than
     * losing the key.
     */
    fun withSecurity(id: String, enabled: Boolean): ProfileSettings =
        copy(security = security + (id to enabled))

    /**
     * Sets the boolean control [key] ("safeSearch", "youtubeRestrictedMode"
     * or "blockBypass"); unknown keys are ignored.
     */
    fun withControl(key: String, value: Boolean): ProfileSettings = when (key) {
        "safeSearch" -> copy(safeSearch = value)
        "youtubeRestrictedMode" -> copy(youtubeRestrictedMode = value)
        "blockBypass" -> copy(blockBypass = value)
        else -> this
    }

    /** Returns the boolean control [key] value, or `false` for unknown keys. */
    fun control(key: String): Boolean = when (key) {
        "safeSearch" -> safeSearch
        "youtubeRestrictedMode" -> youtubeRestrictedMode
        "blockBypass" -> blockBypass
        else -> false
    }

    /**
     * distinct keeps the first occurrence, so re-adding a domain that is already present leaves
     * the order unchanged; strings are compared exactly, without case folding.
     */
    fun addAllowlist(domain: String): ProfileSettings =
        copy(allowlist = (allowlist + domain).distinct())

    fun removeAllowlist(domain: String): ProfileSettings =
        copy(allowlist = allowlist.filter { it != domain })

    /**
     * Neither list method touches the other list, so one domain can sit on both the allowlist and
     * the denylist.
     */
    fun addDenylist(domain: String): ProfileSettings =
        copy(denylist = (denylist + domain).distinct())

    fun removeDenylist(domain: String): ProfileSettings =
        copy(denylist = denylist.filter { it != domain })

    /**
     * Enabling appends only new ids: [a,b] enabled with a stays [a,b], and with c gives [a,b,c].
     * Disabling removes every copy of id.
     */
    private fun toggle(list: List<String>, id: String, enabled: Boolean): List<String> =
        if (enabled) (list + id).distinct() else list.filterNot { it == id }
}
