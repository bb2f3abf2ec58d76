package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

/** Who runs a builder: one person, or an organisation with a name. */
@Serializable
sealed class Collective

@Serializable
class Independent : Collective()

@Serializable
data class Organisation(val name: String) : Collective()
