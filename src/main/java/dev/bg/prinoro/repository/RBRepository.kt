package dev.bg.prinoro.repository

import dev.bg.prinoro.data.model.AppLog
import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.db.BuilderStats

/** The reproducibility data: the IzzyOnDroid apps with their builds, cached in SQLite, and the builders' logs. */
interface RBRepository {
    /** The apps with their builds, from the cache unless [force] or it is empty; the Boolean tells whether they came from the cache. */
    suspend fun getAppsWithReproducibility(force: Boolean): Pair<List<AppWithReproducibility>?, Boolean>

    /** The added builders. */
    fun getBuilders(): List<Builder>

    fun addBuilder(builder: dev.bg.prinoro.db.Builder)

    fun removeBuilder(builder: Builder)

    suspend fun getAppLog(appId: String, builder: Builder): AppLog

    fun appCount(): Long?

    fun reproducibleCount(): Long?

    fun statsForBuilder(name: String): List<BuilderStats>
}
