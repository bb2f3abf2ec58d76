/*
 * Draws the home screen's top bar each time Compose invokes this closure with a composer and
 * flags. The actions row keeps three click handlers in their own replace groups, so each is
 * rebuilt only when its inputs change. The reload handler depends on viewModel, scope and
 * cooldownMessage, and both navigation handlers depend on navigator. The refresh button reads
 * state.loading on every pass, while the sort handler is built again from sortDialog each time.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import dev.bg.prinoro.ui.scenes.app.AppSceneAppSceneLambda0Closure3x1
import dev.bg.prinoro.ui.scenes.app.AppSceneLambda5
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import moe.tlaster.precompose.navigation.NavHostNavHostLambda0Closure6
import moe.tlaster.precompose.navigation.Navigator

// Top app bar of the home scene with refresh, sort and two navigation actions
class HomeSceneHomeSceneClosure(
    val viewModel: HomeViewModel,
    val scope: CoroutineScope,
    val cooldownMessage: String,
    val state: HomeContract.State,
    val navigator: Navigator,
    val snackbar: SnackbarHostState,
    val sortDialog: AtomicReference<MutableState<Boolean>?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // When the flags report nothing new and the composer may skip, the bar already on screen
        // is kept and no field is read.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The actions row is wrapped with rememberComposableLambda, so the same lambda object
            // survives recompositions and only the values it captures are refreshed.
            TopAppBar(
                homeTitle,
                null,
                null,
                rememberComposableLambda(
                    -1086252498,
                    { actionScope: RowScope, composer: Composer, flags: Int ->
                        if ((flags and 0x11) == 0x10 && composer.skipping) {
                            // The same skip rule applies to the actions row, judged on that row's
                            // own flags.
                            composer.skipToGroupEnd()
                        } else {
                            // The group gives the remembered reload handler a fixed slot, so the
                            // read and the later write always address the same entry.
                            composer.startReplaceGroup(-580451192)
                            // A plain or runs every change check on each pass. With ||, a true
                            // first check would skip the later checks, and their stored comparison
                            // values would fall out of step.
                            val invalid = composer.changedInstance(viewModel) or
                                composer.changedInstance(scope) or
                                composer.changed(cooldownMessage)
                            var reloadAction = composer.rememberedValue()
                            // The handler is created on first composition, when the slot holds
                            // Composer.Empty, or when any keyed input changed. Because snackbar is
                            // not a key, a new snackbar alone keeps the old handler.
                            if (invalid || reloadAction === Composer.Empty) {
                                reloadAction = NavHostNavHostLambda0Closure6(viewModel, scope, snackbar, cooldownMessage, 1)
                                composer.updateRememberedValue(reloadAction)
                            }
                            val onReload = reloadAction as () -> Unit
                            composer.endReplaceGroup()
                            // Passing !state.loading as enabled means a reload cannot be started
                            // while a load is running.
                            IconButton(
                                onReload,
                                null,
                                !state.loading,
                                null,
                                null,
                                refreshIcon,
                                composer,
                                196608,
                                26
                            )

                            // This handler is constructed anew on every pass rather than
                            // remembered.
                            IconButton(
                                AppSceneLambda5(sortDialog, 11),
                                null,
                                false,
                                null,
                                null,
                                sortIcon,
                                composer,
                                196608,
                                30
                            )
                            composer.startReplaceGroup(-580415227)
                            var firstNavigateAction = composer.rememberedValue()
                            if (composer.changedInstance(navigator) || firstNavigateAction === Composer.Empty) {
                                // The trailing 2 here and the 3 below are the only difference
                                // between the two navigation handlers.
                                firstNavigateAction = AppSceneAppSceneLambda0Closure3x1(navigator, 2)
                                composer.updateRememberedValue(firstNavigateAction)
                            }
                            val onFirstNavigate = firstNavigateAction as () -> Unit
                            composer.endReplaceGroup()
                            IconButton(
                                onFirstNavigate,
                                null,
                                false,
                                null,
                                null,
                                buildersIcon,
                                composer,
                                196608,
                                30
                            )
                            // Same pattern as the first navigation handler, but in its own group
                            // so the two slots never collide.
                            composer.startReplaceGroup(-580400411)
                            var secondNavigateAction = composer.rememberedValue()
                            if (composer.changedInstance(navigator) || secondNavigateAction === Composer.Empty) {
                                secondNavigateAction = AppSceneAppSceneLambda0Closure3x1(navigator, 3)
                                composer.updateRememberedValue(secondNavigateAction)
                            }
                            val onSecondNavigate = secondNavigateAction as () -> Unit
                            composer.endReplaceGroup()
                            IconButton(
                                onSecondNavigate,
                                null,
                                false,
                                null,
                                null,
                                overviewIcon,
                                composer,
                                196608,
                                30
                            )
                        }
                    },
                    composer
                ),
                null,
                null,
                composer,
                3078,
                118
            )
        }
    }
}
