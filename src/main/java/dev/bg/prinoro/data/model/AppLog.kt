/*
 * Serializable record of one app's tags.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * appId is serialized under "appid".
 */
@Serializable
data class AppLog(
    @SerialName("appid")
    val appId: String,
    val tags: Map<String, Set<TagLog>>
)
