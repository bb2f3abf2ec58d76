package dev.bg.prinoro.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import coil3.util.BuilderScene
import io.ktor.http.HomeScene
import kotlin.math.OverviewScene
import kotlin.uuid.AppScene
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.path

// Scene contents of the navigation graph.
internal object ComposableSingletonsNavigationKt {

    @JvmField
    val lambda_1: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
        HomeScene()
    }

    @JvmField
    val lambda_2: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { backstack ->
        AppScene(backstack.path<String>("id"))
    }

    @JvmField
    val lambda_3: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
        BuilderScene()
    }

    @JvmField
    val lambda_4: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = {
        OverviewScene()
    }
}
