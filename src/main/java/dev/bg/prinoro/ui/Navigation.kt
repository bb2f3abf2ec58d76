package dev.bg.prinoro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import dev.bg.prinoro.ui.ComposableSingletonsNavigationKt.lambda_1
import dev.bg.prinoro.ui.ComposableSingletonsNavigationKt.lambda_2
import dev.bg.prinoro.ui.ComposableSingletonsNavigationKt.lambda_3
import dev.bg.prinoro.ui.ComposableSingletonsNavigationKt.lambda_4
import moe.tlaster.precompose.navigation.NavHost
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.stateholder.LocalStateHolder
import org.koin.compose.getKoin

/** The app's navigator, for the scenes (each scene has its own state holder, so rememberNavigator would make another). */
val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No navigator") }

/** The scene's view model from Koin, kept while the scene is on the back stack. */
@Composable
inline fun <reified T : ViewModel> sceneViewModel(): T {
    val koin = getKoin()
    return LocalStateHolder.current.getOrPut(T::class.java.name) { koin.get<T>() }
}

@Composable
fun Navigation(navigator: Navigator) {
    CompositionLocalProvider(LocalNavigator provides navigator) {
        NavHost(navigator = navigator, initialRoute = "home") {
            scene("home", content = lambda_1)
            // "{id}" is a path parameter, so any "app/<value>" route opens the lambda_2 scene.
            scene("app/{id}", content = lambda_2)
            scene(Route.Builders.route, content = lambda_3)
            scene(Route.Overview.route, content = lambda_4)
        }
    }
}
