/*
 * Sorts the given apps by the chosen key and direction, then condenses each app's build reports
 * into a summary entry. It writes the entries, the sort and the order into the home view model's
 * state in one update and clears loading there too. The summary looks only at each builder's
 * report for the app's newest built version, and builders seen only on older versions count as
 * outdated.
 */
package dev.bg.prinoro.ui.scenes.home

import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import dev.bg.prinoro.data.model.AppWithReproducibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SortApps(
    private val model: HomeViewModel,

    private val sort: Sort,
    private val apps: List<AppWithReproducibility>,
    private val order: Order,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._state.update { oldState ->
            val sortedApps = when (sort) {
                // Each sort key picks a differently configured AppComparator; descending order
                // reverses the ascending result instead of using a reversed comparator.
                Sort.Name -> apps.sortedWith(AppComparator(0))
                Sort.Builders -> apps.sortedWith(AppComparator(1))
                Sort.Time -> apps.sortedWith(AppComparator(2))
            }.run {
                if (order == Order.Descending) reversed() else this
            }


            oldState.copy(
                loading = false,
                apps = sortedApps.map { app ->
                    val builders = app.reproducibility.map { it.builder }.distinct()
                    // maxBy throws on an empty list, so every app handed in needs at least one
                    // report.
                    val lastBuiltVersion =
                        app.reproducibility.maxBy { it.versionCode }.versionCode


                    // Only reports for the newest built version, one per builder
                    val reports =
                        app.reproducibility.filter { it.versionCode == lastBuiltVersion }
                            .distinctBy { it.builder }


                    // Example: izzyondroid v20 true, izzyondroid v10 true and asmith v10 false
                    // give version 20, matching [izzyondroid], outdated [asmith] and total All; a
                    // mix of true and false, or any result beside nulls, gives Some.
                    HomeContract.AppEntry(
                        id = app.id,
                        name = app.name,
                        buildersMatchingMaxVersion = reports.filter { it.reproducible == true }
                            .map { it.builder },
                        unreproducibleBuilders = reports.filter { it.reproducible == false }
                            .map { it.builder },
                        outdatedBuilders = builders.filter { builder -> reports.none { it.builder == builder } },
                        erroredBuilders = reports.filter { it.reproducible == null }
                            .map { it.builder },
                        total = if (reports.all { it.reproducible == true }) HomeContract.Reproducibility.All
                        else if (reports.all { it.reproducible == false }) HomeContract.Reproducibility.None
                        else if (reports.any { it.reproducible != null }) HomeContract.Reproducibility.Some
                        else HomeContract.Reproducibility.Null
                    )
                },
                sort = sort, order = order
            )
        }
    }
}
