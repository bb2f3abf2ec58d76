/*
 * Serializable wrapper around one string, read from the JSON key content.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoteContent(val content: String) {
    companion object
}
