/*
 * Serializable holder whose only field is a RemotePackageMetadata under the metadata key.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RemotePackage(
    val metadata: RemotePackageMetadata,
) {
    companion object
}
