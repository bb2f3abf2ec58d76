/*
 * Non-serializable app details paired with reproducibility results.
 */
package dev.bg.prinoro.data.model

/**
 * author, source and icon may be null.
 */
data class AppWithReproducibility(
    val id: String,
    val name: String,
    val author: String?,
    val source: String?,
    val icon: String?,
    val reproducibility: List<Reproducibility>
)
