/*
 * Holds the home screen's data types: app entries with builder lists grouped by outcome, a
 * four-value verdict, and one immutable screen state.
 */
package dev.bg.prinoro.ui.scenes.home

import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import kotlin.collections.emptyList

object HomeContract {

    data class AppEntry(
        val id: String,
        val name: String,
        val buildersMatchingMaxVersion: List<String>,
        val unreproducibleBuilders: List<String>,
        val outdatedBuilders: List<String> = emptyList(),
        val erroredBuilders: List<String>,
        val total: Reproducibility
    )

    enum class Reproducibility {
        All, Some, Null, None
    }

    /**
     * A default State has no app list, sort or order, and both flags are off.
     */
    data class State(val loading: Boolean = false, val apps: List<AppEntry>? = null, val sort: Sort? = null, val order: Order? = null, val refreshBanner: Boolean = false)
}
