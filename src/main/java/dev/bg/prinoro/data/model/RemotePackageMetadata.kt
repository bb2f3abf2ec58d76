/*
 * Models package metadata whose name and icon are locale-keyed maps, resolving each to one value:
 * en-US first, else the first entry.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemotePackageMetadata(
    @SerialName("name") private val _name: Map<String, String>,
    @SerialName("authorName") val author: String? = null,
    @SerialName("sourceCode") val source: String,
    @SerialName("icon") private val _icon: Map<String, RemotePackageIcon>? = null,
) {
    // Derived from the localized maps; not part of equals/hashCode/toString
    @SerialName("appName") val appName: String = _name["en-US"]
        ?: _name.entries.firstOrNull()?.value ?: "Unknown"

    /**
     * Null when the icon map is missing or empty, unlike appName's "Unknown" fallback.
     */
    @SerialName("appIcon") val appIcon: String? = _icon?.get("en-US")?.name
        ?: _icon?.entries?.firstOrNull()?.value?.name
}
