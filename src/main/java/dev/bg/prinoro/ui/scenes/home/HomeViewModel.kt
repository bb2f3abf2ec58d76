/*
 * Keeps the home screen's list of apps with their reproducibility status, plus a state flow
 * holding loading, sort, order and a refresh-banner flag. On creation it watches the stored
 * last-update time to fill in default sort and order and to flag data older than twelve hours,
 * then loads apps without forcing. Loaded apps are copied into _apps so that later sort requests
 * can reuse them. Each sort marks loading and launches SortApps on the default dispatcher.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.repository.RBRepository
import dev.bg.prinoro.repository.StoreRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class HomeViewModel(
    private val rbRepository: RBRepository,
    private val storeRepository: StoreRepositoryImpl,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    internal val _apps = ArrayList<AppWithReproducibility>()
    internal val _state = MutableStateFlow(HomeContract.State(loading = true))

    /**
     * Mirrors the stored timestamp and stays 0 until the first non-null value arrives, so a forced
     * refresh is not throttled before then.
     */
    private var lastUpdateMillis = 0L

    init {
        viewModelScope.launch(ioDispatcher) {
            storeRepository
                .settings
                .lastUpdate
                .distinctUntilChanged()
                .collectLatest { lastUpdate ->
                    if (lastUpdate != null) {
                        lastUpdateMillis = lastUpdate
                        _state.update { state ->
                            val outdated =
                                (lastUpdate < System.currentTimeMillis() - 12.hours.inWholeMilliseconds)
                            state.copy(
                                sort = state.sort ?: Sort.Time,
                                order = state.order ?: Order.Descending,
                                refreshBanner = outdated
                            )
                        }
                    }
                }
        }

        refreshApps(force = false)
    }

    /**
     * Fetches data about reproducibility status and updates the state with it.
     */
    fun refreshApps(force: Boolean): Boolean {
        // A forced refresh less than a minute after the last update is refused: it returns false
        // and leaves the state unchanged. A non-forced call always proceeds.
        if (force && lastUpdateMillis > System.currentTimeMillis() - 1.minutes.inWholeMilliseconds) return false

        _state.update { it.copy(loading = true) }

        viewModelScope.launch(ioDispatcher) {
            val (apps, fromCache) = rbRepository.getAppsWithReproducibility(force)

            // Only remember the update time when fresh data was fetched or a refresh was forced
            if (force || !fromCache) {
                storeRepository.settings.lastUpdate(System.currentTimeMillis())
            }

            _apps.clear()
            // A null result leaves the list empty rather than holding stale entries.
            _apps.addAll(apps.orEmpty())

            // The raw result goes in, so a null fetch only clears loading inside sortApps.
            sortApps(apps = apps)
        }
        return true
    }

    /** Sorts the fetched apps by the sort dialog's choice. */
    fun newSort(sort: Sort, order: Order) = sortApps(_apps, sort, order)

    /**
     * Sorts [apps] using the given [sort] and [order], falling back to the current ones.
     */
    fun sortApps(
        apps: List<AppWithReproducibility>?,
        sort: Sort? = null,
        order: Order? = null
    ) {
        if (apps == null) return _state.update { it.copy(loading = false) }

        _state.update { it.copy(loading = true) }
        // An explicit argument wins, then the current state, then Time and Descending.
        val newSort = sort ?: _state.value.sort ?: Sort.Time
        val newOrder = order ?: _state.value.order ?: Order.Descending

        viewModelScope.launch(
            defaultDispatcher,
            block = SortApps(this, newSort, apps, newOrder)
        )
    }
}
