/*
 * Implements one Function1 whose body is picked by classId, with first, second and third holding
 * the values that case captured. Case 0 draws pie-chart slices as stroked arcs scaled by an
 * animation's progress. Case 1 fills a lazy list with an optional refresh banner and one interval
 * of app items. Case 2 attaches a lifecycle observer inside a disposable effect, and any other id
 * picks the enter and exit transition for navigation content. Each classId must be paired with
 * captured values of the types its case casts to, or invoke throws ClassCastException.
 */
package dev.bg.prinoro.ui.components

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.UiApplier
import androidx.datastore.core.`SimpleActor$1`
import androidx.lifecycle.Lifecycle
import dev.bg.prinoro.ui.scenes.home.HomeContract
import dev.bg.prinoro.ui.scenes.home.HomeSceneItems4
import dev.bg.prinoro.ui.scenes.home.HomeSceneRefreshBanner1
import dev.bg.prinoro.ui.scenes.home.HomeViewModel
import io.ktor.client.`HttpClient$$ExternalSyntheticLambda1`
import kotlinx.coroutines.flow.StateFlowImpl
import moe.tlaster.precompose.`PreComposeApp_androidKt$PreComposeApp$1$observer$1`
import moe.tlaster.precompose.`PreComposeApp_androidKt$PreComposeApp$lambda$2$$inlined$onDispose$1`
import moe.tlaster.precompose.PreComposeViewModel
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.BackStackManager
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.route.SceneRoute
import moe.tlaster.precompose.navigation.transition.`NavTransitionKt$NavTransition$1`
import org.jetbrains.compose.resources.`StringResourcesUtilsKt$replaceWithArgs$1`

// Shared one-argument lambda; classId selects which body runs.
@Suppress("UNCHECKED_CAST")
class PieChartLambda0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * The type of arg depends on classId: a DrawScope, a LazyListIntervalContent, a
     * DisposableEffectScope or an AnimatedContentTransitionScopeImpl. Cases 0 and 1 return Unit;
     * the others return the effect's result object or a ContentTransform.
     */
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0 -> {
                // first is the list of PieChartData, second holds each slice's start angle in
                // degrees at the matching index, and third is the Animatable whose value scales
                // every sweep.
                val scope = arg as DrawScope
                val diameter: Float = scope.size.width
                // The ring is a sixteenth of the width thick, so a canvas 320 px wide gives a 20
                // px stroke; the height is not read.
                val strokeWidth: Float = diameter / 2f / 8
                (first as List<*>).forEachIndexed { index, item ->
                    val data = item as PieChartData
                    // Slices with zero or negative percentage draw nothing, but their index still
                    // counts, so second must stay aligned with first.
                    if (data.percentage > 0f) {
                        val startAngle: Float = ((second as List<*>)[index] as Number).toFloat()
                        val progress: Float = ((third as Animatable<*, *>).value as Number).toFloat()
                        // Every slice except a full circle leaves a small gap
                        val gap: Float = if (data.percentage != 1f) 12.5f else 0f
                        // For percentage 0.25 at progress 0.5 the sweep is (90 - 12.5) * 0.5 =
                        // 38.75 degrees; at percentage 1 it is 360 * progress.
                        val sweepAngle: Float = (360f * data.percentage - gap) * progress
                        // The stroke is centred on the arc's path, so insetting by half its width
                        // keeps it inside the canvas: a 320 px width with a 20 px stroke gives a
                        // 300 by 300 box at (10, 10).
                        val topLeft: Offset = Offset(
                            x = (strokeWidth / 2),
                            y = (strokeWidth / 2)
                        )
                        val size: Size = Size(
                            width = diameter - strokeWidth,
                            height = diameter - strokeWidth
                        )
                        scope.drawArc(
                            color = data.color,
                            startAngle = startAngle,
                            sweepAngle = sweepAngle,
                            useCenter = false,
                            topLeft = topLeft,
                            size = size,
                            alpha = 1f,
                            style = Stroke(
                                width = strokeWidth,
                                cap = StrokeCap.Round
                            )
                        )
                    }
                }
                Unit
            }
            1 -> {
                val content = arg as LazyListIntervalContent
                val state = first as HomeContract.State
                // The banner goes in before the apps, so when it is shown it takes index 0 and
                // every app item moves down by one.
                if (state.refreshBanner) {
                    val banner = HomeSceneRefreshBanner1(0, second as HomeViewModel)
                    content.item(content = ComposableLambdaImpl(-264671502, banner, true))
                }
                val keySelector = `HttpClient$$ExternalSyntheticLambda1`(19)
                val apps = state.apps
                val size = apps.size
                val key = `SimpleActor$1`(12, keySelector, apps)
                val contentType = `StringResourcesUtilsKt$replaceWithArgs$1`(3, apps)
                val itemContent = HomeSceneItems4(apps, third as Navigator)
                val composable = ComposableLambdaImpl(-632812321, itemContent, true)
                val interval = UiApplier(key, contentType, composable)
                // A single interval holds all apps, with a count of apps.size; an empty list adds
                // an interval of zero items.
                content.intervals.addInterval(size, interval)
                Unit
            }
            2 -> {
                val lifecycle = first as Lifecycle
                val dispatcher = second as OnBackPressedDispatcher
                val model = third as PreComposeViewModel
                arg as DisposableEffectScope
                val observer = `PreComposeApp_androidKt$PreComposeApp$1$observer$1`(dispatcher, model)
                // The observer is added when the effect starts. The returned object is built from
                // this same lifecycle and observer, so the effect's disposal can refer to both.
                lifecycle.addObserver(observer)
                `PreComposeApp_androidKt$PreComposeApp$lambda$2$$inlined$onDispose$1`(0, lifecycle, observer)
            }
            else -> {
                val scope = arg as AnimatedContentTransitionScopeImpl<*>
                val navigator = second as Navigator
                val state = third as State<*>
                val initialState = scope.initialState as BackStackEntry
                val stackManager: BackStackManager = navigator.stackManager
                val backStacks = stackManager.backStacks as StateFlowImpl<*>
                // While the initial entry stays on the back stack, the target route decides the transition
                val entry = (if ((backStacks.value as List<*>).contains(initialState) && !(state.value as Boolean)) {
                    scope.targetState
                } else {
                    scope.initialState
                }) as BackStackEntry
                val route = entry.routeInternal as? SceneRoute
                // When the chosen entry's route is not a SceneRoute, or it has no navTransition,
                // the transition captured in first is used.
                val navTransition = route?.navTransition ?: (first as `NavTransitionKt$NavTransition$1`)
                val currentEntry = scope.initialState as BackStackEntry
                // This repeats the test above. Forward moves use create for the incoming content
                // and pause for the outgoing content, with exitTargetContentZIndex. Backward
                // moves, or a true state, use resume and destroy with enterTargetContentZIndex.
                if ((backStacks.value as List<*>).contains(currentEntry) && !(state.value as Boolean)) {
                    ContentTransform(
                        navTransition.createTransition,
                        navTransition.pauseTransition,
                        navTransition.exitTargetContentZIndex,
                        null
                    )
                } else {
                    ContentTransform(
                        navTransition.resumeTransition,
                        navTransition.destroyTransition,
                        navTransition.enterTargetContentZIndex,
                        null
                    )
                }
            }
        }
    }
}
