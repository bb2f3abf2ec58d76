/*
 * Serializable build record for one tag: commit, version, log and an optional reproducible flag,
 * read from snake_case keys.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagLog(
    val tag: String,
    val commit: String,
    val reproducible: Boolean?,
    @SerialName("version_code") val versionCode: Long,
    @SerialName("version_name") val versionName: String,
    @SerialName("build_log") val buildLog: String,
)
