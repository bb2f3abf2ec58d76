/*
 * Holds one index record; SerialName maps the JSON keys appid and version_code to camelCase
 * properties.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the other fields, reproducible may be null.
 */
@Serializable
data class IndexEntry(
    @SerialName("appid") val appId: String,
    @SerialName("tag") val tag: String,
    @SerialName("version_code") val versionCode: Long,
    @SerialName("timestamp") val timestamp: Long,
    @SerialName("reproducible") val reproducible: Boolean?,
) {
    companion object
}
