/*
 * Builds the overview screen's state by starting two concurrent jobs on the given dispatcher when
 * the view model is created. One job fills the app and reproducible counts. The other fills the
 * per-builder stats and the cached apps each builder covers. Both jobs write through
 * _state.update, so each replaces only its own fields.
 */
package dev.bg.prinoro.ui.scenes.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.repository.RBRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OverviewViewModel(
    val rbRepository: RBRepository,
    dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * All four fields stay null until the job that owns them finishes, so readers must handle a
     * partly filled state.
     */
    val _state = MutableStateFlow(OverviewContract.State(null, null, null, null))

    init {
        viewModelScope.launch(dispatcher){
            // update retries its lambda if the other job writes in between, so these repository
            // calls may run more than once.
            async {
                _state.update { state ->
                    state.copy(
                        appCount = rbRepository.appCount(),
                        reproducibleCount = rbRepository.reproducibleCount()
                    )
                }
            }
            async {
                _state.update { state ->
                    val builderStats = Builders.all.map { builder ->
                        builder to rbRepository.statsForBuilder(builder.name)
                    }.toMap()
                    // Per builder, the apps it built, read from the cache
                    val apps = rbRepository.getAppsWithReproducibility(false).first.orEmpty()
                    // If a builder's stats list app ids a, a and b, the set becomes {a, b} and its
                    // entry keeps only the cached apps with those ids.
                    val overview = builderStats.mapValues { (_, stats) ->
                        stats.map { it.appId }.toSet().let { ids -> apps.filter { it.id in ids } }
                    }
                    state.copy(builderStats = builderStats, builderOverview = overview)
                }
            }
        }
    }
}
