/*
 * Serves app and reproducibility data from a local SQLDelight database backed by remote HTTP
 * sources. getAppsWithReproducibility moves to the IO dispatcher and hands this repository to
 * CachedOrRemoteApps. On a remote refresh, fetchRemote drops built-in builder keys from the
 * builder table, fetches apps and then builder indexes, and clears the cache. It then stores both
 * in separate transactions and joins them on the default dispatcher. Builder management, logs and
 * counts read or write the database or HTTP client directly.
 */
package dev.bg.prinoro.repository

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.data.Hosts
import dev.bg.prinoro.data.model.AppLog
import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.data.model.BuilderSource
import dev.bg.prinoro.data.model.Index
import dev.bg.prinoro.data.model.Independent
import dev.bg.prinoro.data.model.Organisation
import dev.bg.prinoro.data.model.RemoteContent
import dev.bg.prinoro.db.App
import dev.bg.prinoro.db.PRINORO
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.io.encoding.Base64

class RBRepositoryImpl(driver: AndroidSqliteDriver, internal val json: Json, internal val httpClient: HttpClient, private val defaultDispatcher: CoroutineDispatcher, private val ioDispatcher: CoroutineDispatcher): RBRepository{
    internal val database = PRINORO(driver)

    /**
     * Only Codeberg builders get a URL, pointing at index.json through the repository contents
     * API; any other source throws NotImplementedError.
     */
    internal fun buildRemoteSourceUri(builder: Builder): String = when(builder.builderSource) {
        BuilderSource.Codeberg -> "${Hosts.codeberg}/api/v1/repos/${builder.name}/${builder.repo}/contents/index.json"
        else -> throw NotImplementedError()
    }

    /**
     * The withContext scope is passed on, so the cached-or-remote logic runs on ioDispatcher.
     */
    override suspend fun getAppsWithReproducibility(force: Boolean) = withContext(ioDispatcher) {
        CachedOrRemoteApps(force, this@RBRepositoryImpl)(this)
    }

    /** Built-in builders are kept in code, so the table holds none of their keys. */
    private fun syncBuilders() = Builders.all.forEach { database.builderQueries.delete(it.publicKey) }

    /**
     * Both helpers receive the repository and the caller's scope, so their work stays inside the
     * scope fetchRemote passes in.
     */
    private suspend fun CoroutineScope.fetchApps() = FetchApps(this@RBRepositoryImpl)(this)

    private suspend fun CoroutineScope.fetchIndexes() = FetchIndexes(this@RBRepositoryImpl)(this)

    /**
     * Each async is awaited at once, so the sync, the app fetch and the index fetch run one after
     * another. A null from either fetch, or any exception, ends the call with null.
     */
    internal suspend fun fetchRemote(scope: CoroutineScope): List<AppWithReproducibility>? {
        return try {
            scope.async {
                syncBuilders()
            }.await()
            val apps = scope.async {
                fetchApps()
            }.await() ?: return null
            val indexes = scope.async {
                fetchIndexes()
            }.await() ?: return null
            // Clearing happens only after both fetches returned non-null data.
            ClearCache(this)(scope)
            // SQLDelight rolls back and rethrows on failure, and the catch then returns null. App
            // rows and index rows use separate transactions, so committed apps stay if the index
            // insert fails.
            this.database.appQueries.transaction {
                afterRollback { Napier.w("App insert rolled back") }
                apps.forEach { app ->
                    database.appQueries.insert(app.id,app.name,app.author,app.source,app.icon)
                }
            }
            this.database.appIndexQueries.transaction {
                afterRollback { Napier.w("App index insert rolled back") }
                indexes.forEach {
                    // Pairs with a null builder name or null index are skipped; each record in
                    // each version list becomes one row tagged with that builder name.
                    val builderName = it.first ?: return@forEach
                    val appIndex = it.second?.index ?: return@forEach
                    appIndex.entries.forEach { appVersion ->
                        appVersion.value.forEach { indexRecord ->
                            this@RBRepositoryImpl.database.appIndexQueries.insert(
                                indexRecord.appId,
                                builderName,
                                indexRecord.versionCode,
                                indexRecord.timestamp,
                                when(indexRecord.reproducible) {
                                    true -> 1L
                                    false -> 0L
                                    null -> null
                                    else -> throw NotImplementedError()
                                },
                            )
                        }
                    }
                }
            }
            // The join runs on defaultDispatcher, and its list is the value fetchRemote returns.
            withContext(defaultDispatcher) {
                JoinAppsWithIndexes(apps, indexes)(this)
            }
        } catch (e: Exception) {
            Napier.e("Failed to get app indexes", e)
            null
        }
    }
    /**
     * Fetches every repository index concurrently and flattens the results into one list of apps.
     * Inside coroutineScope, one failed fetch cancels the rest and rethrows.
     */
    internal suspend fun getAppIndexes(): List<App> {
        return coroutineScope {
            repositoryIndexes.map { indexPath ->
                this.async {
                    FetchAppIndex(this@RBRepositoryImpl)(indexPath)
                }
            }.awaitAll()
        }.flatten()
    }
    /**
     * Fetches one index per built-in builder concurrently; awaitAll keeps the results in the order
     * of Builders.all.
     */
    internal suspend fun getReproducibilityIndexes(): List<Pair<String?, Index?>> {
        return coroutineScope {
            Builders.all.map {builder ->
                this.async {
                    FetchBuilderIndex(this@RBRepositoryImpl)(builder)
                }
            }.awaitAll().toList()
        }
    }
    /**
     * The contents API returns the log base64-encoded inside RemoteContent. It is decoded to a
     * UTF-8 string, then parsed as AppLog, and failures propagate to the caller.
     */
    override suspend fun getAppLog(appId: String, builder: Builder): AppLog  {
        val response: HttpResponse = when (builder.builderSource) {
            BuilderSource.Codeberg -> this.httpClient.get("${Hosts.codeberg}/api/v1/repos/${builder.name}/${builder.repo}/contents/logs/${appId}.json") {

            }
            else -> throw NotImplementedError()
        }
        val responseData: RemoteContent = response.body()
        val decodedString = Base64.decode(responseData.content).decodeToString()
        return json.decodeFromString<AppLog>(decodedString)
    }
    override fun getBuilders(): ArrayList<Builder> {
        val outList = arrayListOf<Builder>()
        this.database.builderQueries.getAll().executeAsList().forEach {
            // Any stored collective other than "Independent" becomes Organisation("Other").
            val collective = if(it.collective == "Independent") {
                Independent()
            } else {
                Organisation("Other")
            }
            // Any source other than "Codeberg" maps to Other, which buildRemoteSourceUri and
            // getAppLog reject.
            val builderSource = if(it.builderSource == "Codeberg") {
                BuilderSource.Codeberg
            } else {
                BuilderSource.Other
            }
            outList.add(
                Builder(it.name,it.avatar,it.publicKey,collective,it.repo,builderSource)
            )
        }
        return outList
    }
    override fun addBuilder(builder: dev.bg.prinoro.db.Builder) = database.builderQueries.insert(builder)
    override fun removeBuilder(builder: Builder) = database.builderQueries.delete(builder.publicKey)
    /**
     * These counts return null when the query yields no row.
     */
    override fun appCount(): Long? = database.appQueries.appCount().executeAsOneOrNull()
    override fun reproducibleCount(): Long? = database.appIndexQueries.reproducibleCount().executeAsOneOrNull()
    override fun statsForBuilder(name: String) = database.appQueries.builderStats(name).executeAsList()
    private companion object {
        // The getter builds a fresh list on each access; it currently holds a single index URL.
        val repositoryIndexes get() = listOf(
            "${Hosts.izzyOnDroid}/fdroid/repo/index-v2.json"
        )
    }
}
