package dev.bg.prinoro.ui.scenes.home

import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import kotlin.collections.emptyList

object HomeContract {

    data class AppEntry(
        val id: String,
        val name: String,
        val buildersMatchingMaxVersion: ArrayList<Builder>,
        val unreproducibleBuilders: ArrayList<Builder>,
        val outdatedBuilders: List<Builder> = emptyList(),
        val erroredBuilders: ArrayList<Builder>,
        val total: Reproducibility
    )

    enum class Reproducibility {
        All, Some, Null, None
    }

    data class State(val loading: Boolean, val apps: List<AppEntry>?, val sort: Sort?, val order: Order?, val refreshBanner: Boolean)
}
