/*
 * Decodes a packages object into a map from string keys to RemotePackage values.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoteIndex(
    val packages: Map<String, RemotePackage>,
) {
    companion object
}
