/*
 * Serializable index published by one builder.
 */
package dev.bg.prinoro.data.model

import kotlinx.serialization.Serializable

/**
 * Each key maps to a set of entries.
 */
@Serializable
data class Index(
    val builder: Builder,
    val index: Map<String, Set<IndexEntry>>,
)
