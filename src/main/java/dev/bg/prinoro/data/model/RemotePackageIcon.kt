/*
 * Serializable icon entry carrying only a name; metadata maps locales to these.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RemotePackageIcon(val name: String)
