/*
 * Serializable origin of a builder: Codeberg, or any other source.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class BuilderSource {
    Codeberg,
    Other,
}
