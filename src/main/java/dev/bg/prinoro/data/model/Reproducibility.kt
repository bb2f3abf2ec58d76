/*
 * Holds one builder's reproducibility result for a version code, with a nullable verdict.
 */
package dev.bg.prinoro.data.model

data class Reproducibility(
    val builder: String,
    val versionCode: Long,
    val timestamp: Long,
    val reproducible: Boolean?,
)
