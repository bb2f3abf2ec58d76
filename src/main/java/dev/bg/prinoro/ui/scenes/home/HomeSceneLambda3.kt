/*
 * Replays a call to one of two composables with the values captured earlier, so Compose can
 * recompose that call alone. Each lambdaArg field is cast to the chosen target's parameter type,
 * so a type paired with the other target's arguments fails with ClassCastException.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import dev.bg.prinoro.ui.scenes.app.AppSceneLambda5
import moe.tlaster.precompose.navigation.NavHost
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.RouteBuilder
import moe.tlaster.precompose.navigation.transition.NavTransition

// Restarts either the sort dialog (type 0) or the nav host (any other type)
class HomeSceneLambda3(
    val lambdaArg1: Any?,
    val lambdaArg2: Any?,
    val lambdaArg3: Any?,
    val lambdaArg4: Function<*>,
    val flags: Int,
    val referenceType: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Both branches pass the stored flags, with the lowest bit set, through updateChangedFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, updatedFlags: Int) {
        // Type 0 needs a Sort, an Order, a (Sort, Order) callback and an AppSceneLambda5. Any
        // other value, such as 1 or 5, reaches NavHost.
        when (referenceType) {
            0 -> SortDialog(
                lambdaArg1 as Sort,
                lambdaArg2 as Order,
                lambdaArg3 as (Sort, Order) -> Unit,
                lambdaArg4 as AppSceneLambda5,
                composer,
                updateChangedFlags(flags or 0x1)
            )

            else -> NavHost(
                lambdaArg1 as Navigator,
                lambdaArg2 as Modifier,
                lambdaArg3 as NavTransition,
                lambdaArg4 as RouteBuilder.() -> Unit,
                composer,
                updateChangedFlags(flags or 0x1)
            )
        }
    }
}
