/*
 * Loads apps with their builds and prefers the SQLite cache: the joined rows are grouped per app
 * and mapped to AppWithReproducibility. The Boolean in the result says whether the list came from
 * the cache.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.data.model.Reproducibility
import dev.bg.prinoro.db.GetAllWithBuilders

import kotlinx.coroutines.CoroutineScope

class CachedOrRemoteApps(
    private val force: Boolean,
    private val repository: RBRepositoryImpl,
) : suspend (CoroutineScope) -> Pair<List<AppWithReproducibility>?, Boolean> {
    // Serves cached rows unless forced; falls back to the remote when the cache is empty
    override suspend fun invoke(scope: CoroutineScope): Pair<List<AppWithReproducibility>?, Boolean> {
        if (!force) {
            // groupBy keeps the order in which each id first appears in the rows.
            val grouped: Map<String, List<GetAllWithBuilders>> =
                repository.database.appIndexQueries.getAllWithBuilders().executeAsList().groupBy { it.id }

            // Every row in a group carries the same app columns, so the first row supplies the
            // metadata.
            val result: List<AppWithReproducibility> = grouped.map { (_, items) ->
                val first = items.first()
                val reproducibilities = items.map {
                    // A stored reproducible of 1 maps to true, 0 or any other number maps to
                    // false, and NULL stays null.
                    Reproducibility(
                        builder = it.builder,
                        versionCode = it.versionCode,
                        timestamp = it.timestamp,
                        reproducible = it.reproducible?.equals(1L),
                    )
                }

                AppWithReproducibility(
                    id = first.id,
                    name = first.name,
                    author = first.author,
                    source = first.source,
                    icon = first.icon,
                    reproducibility = reproducibilities
                )
            }

            if (result.isNotEmpty()) return result to true
        }

        // This runs when the call is forced or when the join gave no rows, for example right after
        // ClearCache has emptied both tables.
        return repository.fetchRemote(scope) to false
    }
}
