/*
 * Keeps the builder screen's state in a StateFlow: the list is Builders.all followed by
 * rbRepository's builders, and the default comes from storeRepository. Each add or remove runs on
 * ioDispatcher and then reloads the list. Setting a default only writes to storeRepository, and
 * the init collector carries that change into the state.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.repository.RBRepository
import dev.bg.prinoro.repository.StoreRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BuilderViewModel(
    private val rbRepository: RBRepository,
    internal val storeRepository: StoreRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Both fields stay null until the first load and the first stored default arrive.
     */
    val _state = MutableStateFlow(BuilderContract.State(null, null))

    fun getBuilders() {
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(builders = Builders.all + rbRepository.getBuilders()) }
        }
    }

    fun setDefaultBuilder(builder: Builder) {
        viewModelScope.launch(ioDispatcher, block = BuilderViewModelSetDefaultClosure(this, builder.publicKey))
    }

    fun addBuilder(builder: dev.bg.prinoro.db.Builder) {
        viewModelScope.launch(ioDispatcher) {
            rbRepository.addBuilder(builder)
            getBuilders()
        }
    }

    fun removeBuilder(builder: Builder) {
        viewModelScope.launch(ioDispatcher) {
            rbRepository.removeBuilder(builder)
            // Runs after the removal and before the reload, and gets this view model and the
            // current coroutine scope.
            ResetDefaultBuilder(this@BuilderViewModel)(this)
            getBuilders()
        }
    }

    init {
        getBuilders()

        // Keep the state's default builder in sync with the stored setting
        viewModelScope.launch(ioDispatcher) {
            // Runs as long as viewModelScope, copying each emitted default into the state.
            storeRepository.getDefaultBuilder().collectLatest { default ->
                _state.update {
                    it.copy(defaultBuilder = default)
                }
            }
        }
    }
}
