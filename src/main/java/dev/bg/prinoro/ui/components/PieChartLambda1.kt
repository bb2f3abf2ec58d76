/*
 * Re-invokes one of four composables with the stored arguments, picked by classId, so a
 * composition can run it again with a new composer. Each case takes the stored changed flags, sets
 * bit 0, passes them through AnchoredGroupPath.updateChangedFlags and uses the result as the last
 * argument.
 */
package dev.bg.prinoro.ui.components

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import dev.bg.prinoro.ui.scenes.app.AppSceneLambda5
import io.ktor.http.RefreshBanner
import kotlin.ranges.PieChart
import kotlin.uuid.BuilderDialog
import moe.tlaster.precompose.navigation.BackStackEntry
import okhttp3.Protocol

// Shared restart lambda for composables; classId selects which composable is re-invoked.
@Suppress("UNCHECKED_CAST")
class PieChartLambda1(
    @JvmField val changed: Int,
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * force is not read; the flags always come from changed. first and second are cast per case,
     * so a classId paired with arguments of other types throws ClassCastException.
     */
    override fun invoke(composer: ComposerImpl, force: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                PieChart(first as List<PieChartData>, second as Modifier, composer, updateChangedFlags)
            }
            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                val lambda = second as AppSceneLambda5
                BuilderDialog(first as Function1<Any?, Unit>, lambda, composer, updateChangedFlags)
            }
            2 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                RefreshBanner(first as LazyItemScopeImpl, second as Function0<Unit>, composer, updateChangedFlags)
            }
            else -> {
                // Every classId other than 0, 1 and 2 reaches this branch, which passes first as
                // the back stack entry and second as the animated content scope.
                val entry = first as BackStackEntry
                val animatedContentScope = second as AnimatedContentScopeImpl
                Protocol.Companion.ComposeContent(entry, animatedContentScope, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
            }
        }
    }
}
