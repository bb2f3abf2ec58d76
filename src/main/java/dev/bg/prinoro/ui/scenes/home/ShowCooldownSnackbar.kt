/*
 * Shows the cooldown message as a short snackbar with neither an action nor a dismiss button.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowCooldownSnackbar(
    val snackbar: SnackbarHostState,
    val cooldownMessage: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the snackbar is dismissed or times out, so the calling coroutine waits
        // that long.
        snackbar.showSnackbar(
            message = cooldownMessage,
            actionLabel = null,
            withDismissAction = false,
            duration = SnackbarDuration.Short
        )
    }
}
