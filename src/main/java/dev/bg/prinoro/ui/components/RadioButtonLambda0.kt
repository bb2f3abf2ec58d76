/*
 * Re-invokes either SmallRadioButton or Headers.Companion.PredictiveBackHandler with the stored
 * flag and callback, picked by classId, each time the composer runs it again.
 */
package dev.bg.prinoro.ui.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import io.ktor.util.SmallRadioButton
import okhttp3.Headers

// Shared restart lambda for composables; classId selects which composable is re-invoked.
@Suppress("UNCHECKED_CAST")
class RadioButtonLambda0(
    @JvmField val flag: Boolean,
    @JvmField val callback: Function<*>,
    @JvmField val changed: Int,
    @JvmField val classId: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * force is not read. Both cases take changed, set bit 0, and pass it through
     * updateChangedFlags.
     */
    override fun invoke(composer: ComposerImpl, force: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                SmallRadioButton(flag, callback as Function0<Unit>, composer, updateChangedFlags)
            }
            else -> {
                // Every classId other than 0 reaches this branch, so callback must take two
                // arguments here, while class 0 needs a callback with no arguments.
                val onBack = callback as Function2<Any?, Any?, Any?>
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                Headers.Companion.PredictiveBackHandler(flag, onBack, composer, updateChangedFlags)
            }
        }
    }
}
