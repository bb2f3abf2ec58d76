/*
 * Holds the composable content of each navigation scene as a field, so that Navigation can pass it
 * to the scene routes.
 */
package dev.bg.prinoro.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import dev.bg.prinoro.ui.scenes.app.AppScene
import dev.bg.prinoro.ui.scenes.builders.BuilderScene
import dev.bg.prinoro.ui.scenes.home.HomeScene
import dev.bg.prinoro.ui.scenes.overview.OverviewScene
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.path

// Scene contents of the navigation graph.
internal object NavigationScenes {

    @JvmField
    val homeSceneContent: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
        HomeScene()
    }

    /**
     * path returns the {id} segment of an "app/{id}" route as a String, or null when it is absent,
     * and AppScene accepts that null.
     */
    @JvmField
    val appSceneContent: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { backstack ->
        AppScene(backstack.path<String>("id"))
    }

    @JvmField
    val builderSceneContent: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
        BuilderScene()
    }

    @JvmField
    val overviewSceneContent: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
        OverviewScene()
    }
}
