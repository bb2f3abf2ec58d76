package stubs

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import moe.tlaster.precompose.PreComposeWindowHolder
import moe.tlaster.precompose.lifecycle.Lifecycle
import moe.tlaster.precompose.lifecycle.LocalLifecycleOwner
import moe.tlaster.precompose.stateholder.LocalStateHolder
import moe.tlaster.precompose.ui.LocalBackDispatcherOwner

/**
 * Stand-in for precompose-android's PreComposeApp (only precompose's JVM build is served): it provides the
 * lifecycle, state holder and back dispatcher that precompose's NavHost reads, and hands the system back
 * press to the back dispatcher.
 */
@Composable
fun PreComposeApp(content: @Composable () -> Unit) {
    val holder = remember { PreComposeWindowHolder().also { it.lifecycle.updateState(Lifecycle.State.Active) } }
    val canGoBack by holder.backDispatcher.canHandleBackPress.collectAsState(false)
    BackHandler(canGoBack) { holder.backDispatcher.onBackPress() }
    CompositionLocalProvider(
        LocalLifecycleOwner provides holder,
        LocalStateHolder provides holder.stateHolder,
        LocalBackDispatcherOwner provides holder,
        content = content,
    )
}
