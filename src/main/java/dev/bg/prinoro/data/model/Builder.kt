package dev.bg.prinoro.data.model

import dev.bg.prinoro.data.Hosts
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Builder(
    val name: String,
    val avatar: String?,
    val publicKey: String,
    val collective: Collective,
    val repo: String = "rbtlog",
    // Must be present when decoding and is always encoded, despite the default
    @Required
    val builderSource: BuilderSource = BuilderSource.Codeberg
) {
    /** The builder's repository page. */
    val url: String get() = "${Hosts.codeberg}/$name/$repo"
}
