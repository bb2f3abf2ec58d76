/*
 * Packs a call to AddBuilderDialog into a (Composer, Int) function object. The object captures the
 * dialog's arguments and change flags so the call can be run again later with the same inputs.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import dev.bg.prinoro.db.Builder

internal class AddBuilderDialogLambda(
    private val flag: Boolean,
    private val appLambda: () -> Unit,
    private val httpLambda: (Builder) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored. The stored changed value has its lowest bit set and goes
     * through updateChangedFlags before being passed on.
     */
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) = AddBuilderDialog(flag, appLambda, httpLambda, composer, updateChangedFlags(changed or 1))
}
