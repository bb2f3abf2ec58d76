/*
 * Holds the overview screen's state as one immutable value with app counts and per-builder
 * statistics and app lists.
 */
package dev.bg.prinoro.ui.scenes.overview

import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.data.model.ReproducibilityStats

object OverviewContract {

    /**
     * Every field may be null, and builderStats may also map a builder to null stats.
     */
    data class State(
        val appCount: Long?,
        val reproducibleCount: Long?,
        val builderStats: Map<Builder, ReproducibilityStats?>?,
        val builderOverview: Map<Builder, List<AppWithReproducibility>>?
    )
}
