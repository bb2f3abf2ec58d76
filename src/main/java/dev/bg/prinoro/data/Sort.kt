/*
 * The keys a list can be sorted by, each paired with the string resource that names it on screen.
 */
package dev.bg.prinoro.data

import org.jetbrains.compose.resources.StringResource
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.builders
import prinoro.composeapp.generated.resources.name
import prinoro.composeapp.generated.resources.time

enum class Sort(val resource: StringResource) {
    Name(Res.string.name),
    Builders(Res.string.builders),
    Time(Res.string.time),
}
