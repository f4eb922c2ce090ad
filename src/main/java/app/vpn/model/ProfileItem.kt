/*
 * One of the account's profiles: its id, the DNS host that serves its filtering, and the name
 * shown to the person.
 */
package app.vpn.model

data class ProfileItem(
    val profileId: String,
    val dnsHostname: String,
    val displayName: String,
)
