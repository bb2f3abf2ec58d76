package dev.bg.prinoro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dev.bg.prinoro.ui.NavigationScenes.homeSceneContent
import dev.bg.prinoro.ui.NavigationScenes.appSceneContent
import dev.bg.prinoro.ui.NavigationScenes.builderSceneContent
import dev.bg.prinoro.ui.NavigationScenes.overviewSceneContent
import moe.tlaster.precompose.navigation.NavHost
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.stateholder.LocalStateHolder
import org.koin.compose.getKoin

/** The app's navigator, for the scenes (each scene has its own state holder, so rememberNavigator would make another). */
val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No navigator") }

/** The view models of one scene; its state holder closes them when the scene leaves the back stack. */
class SceneViewModels : ViewModelStoreOwner, AutoCloseable {
    override val viewModelStore = ViewModelStore()

    override fun close() = viewModelStore.clear()
}

/** The scene's view model from Koin, kept while the scene is on the back stack. */
@Composable
inline fun <reified T : ViewModel> sceneViewModel(): T {
    val koin = getKoin()
    val owner = LocalStateHolder.current.getOrPut(SceneViewModels::class.java.name) { SceneViewModels() }
    return viewModel(viewModelStoreOwner = owner) { koin.get<T>() }
}

@Composable
fun Navigation(navigator: Navigator) {
    CompositionLocalProvider(LocalNavigator provides navigator) {
        NavHost(navigator = navigator, initialRoute = "home") {
            scene("home", content = homeSceneContent)
            // "{id}" is a path parameter, so any "app/<value>" route opens the app scene.
            scene("app/{id}", content = appSceneContent)
            scene(Route.Builders.route, content = builderSceneContent)
            scene(Route.Overview.route, content = overviewSceneContent)
        }
    }
}
