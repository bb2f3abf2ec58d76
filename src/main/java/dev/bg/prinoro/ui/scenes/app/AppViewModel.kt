/*
 * Holds the app screen's repositories, dispatcher, log cache and state flow, which the loading
 * extension functions in this package read and change directly.
 */
package dev.bg.prinoro.ui.scenes.app

import androidx.lifecycle.ViewModel
import dev.bg.prinoro.data.model.AppLog
import dev.bg.prinoro.repository.RBRepository
import dev.bg.prinoro.repository.StoreRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class AppViewModel(
    val rbRepository: RBRepository,
    val storeRepository: StoreRepositoryImpl,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    var _id: String? = null
    var _builder: String? = null
    /**
     * Logs cached by builder public key, so that returning to a builder skips a refetch.
     */
    val _logs = LinkedHashMap<String, AppLog>()

    val _state = MutableStateFlow(AppContract.State(null, null, null, null))
}
