/*
 * Opaque green and red that mark reproducible and unreproducible builds.
 */
package dev.bg.prinoro.data

import androidx.compose.ui.graphics.Color

object ReproducibilityColors {
    val Reproducible = Color(0xFF4CAF50)
    val Unreproducible = Color(0xFFE53935)
}
