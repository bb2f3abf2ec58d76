/*
 * Holds three arguments plus flags and replays a call to one of three composables when Compose
 * restarts that scope. The arguments are cast back to the target's parameter types, so
 * referenceType must match what was captured, or the cast throws. Each branch forwards the stored
 * flags with the lowest bit set.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.ui.scenes.app.AppSceneLambda5
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.NavHostContent

// Restarts the app card (type 0), the builder info dialog (type 1) or the nav host content (any other type)
class HomeSceneLambda4(
    val lambdaArg1: Any?,
    val lambdaArg2: Any?,
    val lambdaArg3: Any?,
    val flags: Int,
    val referenceType: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, updatedFlags: Int) {
        when (referenceType) {
            // Type 0 needs a LazyItemScope, a HomeContract.AppEntry and a click callback.
            0 -> AppCard(
                lambdaArg1 as LazyItemScope,
                lambdaArg2 as HomeContract.AppEntry,
                lambdaArg3 as () -> Unit,
                composer,
                updateChangedFlags(flags or 0x1)
            )
            // Type 1 needs a Builder, an AppSceneLambda5 and a (Color) -> Unit. Any type other
            // than 0 or 1, such as 2, reaches NavHostContent with a BackStackEntry.
            1 -> BuilderInfoDialog(
                lambdaArg1 as Builder,
                lambdaArg2 as AppSceneLambda5,
                lambdaArg3 as (Color) -> Unit,
                composer,
                updateChangedFlags(flags or 0x1)
            )
            else -> NavHostContent(
                lambdaArg1 as AnimatedContentScope,
                lambdaArg2 as SaveableStateHolder,
                lambdaArg3 as BackStackEntry,
                composer,
                updateChangedFlags(flags or 0x1)
            )
        }
    }
}
