/*
 * Clears app, log and error, then starts loading the builder and the app concurrently in the given
 * scope; a null id does nothing.
 */
package dev.bg.prinoro.ui.scenes.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

fun AppViewModel.getAppCoroutine(
    viewModelScope: CoroutineScope,
    id: String?,
    builder: String,
) {
    id ?: return

    _state.update { it.copy(app = null, log = null, error = null) }

    viewModelScope.async { loadBuilder(builder, id) }
    viewModelScope.async { loadApp(id) }
}
