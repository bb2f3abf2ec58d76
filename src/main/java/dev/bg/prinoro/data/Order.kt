/*
 * The two sort directions, each carrying the string resource that labels it on screen.
 */
package dev.bg.prinoro.data

import org.jetbrains.compose.resources.StringResource
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.ascending
import prinoro.composeapp.generated.resources.descending

enum class Order(val resource: StringResource) {
    Ascending(Res.string.ascending),
    Descending(Res.string.descending),
}
