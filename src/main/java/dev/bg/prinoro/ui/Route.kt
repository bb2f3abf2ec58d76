/*
 * Sealed set of navigation destinations, each carrying its fixed route string.
 */
package dev.bg.prinoro.ui

sealed class Route(
    val route: String,
) {
    data object Overview : Route("overview")
    data object Builders : Route("builders")
}
