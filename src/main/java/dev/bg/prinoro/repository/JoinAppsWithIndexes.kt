/*
 * Joins app metadata with the builders' indexes. Each build entry whose appId names a known app
 * becomes a Reproducibility labelled with its builder's name, and each app with at least one such
 * build becomes one AppWithReproducibility; apps without builds are left out.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.data.model.Index
import dev.bg.prinoro.data.model.Reproducibility
import dev.bg.prinoro.db.App

import kotlinx.coroutines.CoroutineScope

internal class JoinAppsWithIndexes(
    private val apps: List<App>,
    private val indexes: List<Pair<String?, Index?>>,
) : suspend (CoroutineScope) -> List<AppWithReproducibility> {

    override suspend fun invoke(scope: CoroutineScope): List<AppWithReproducibility> {
        // Create a map for quick lookup of app metadata
        val appsMap = apps.associateBy { it.id }

        // Group build index entries by appId
        val reproducibilityMap = mutableMapOf<String, MutableList<Reproducibility>>()

        // A pair with a null name or index, which is what FetchBuilderIndex returns on failure, is
        // skipped whole, and so is an index whose map is null.
        indexes.forEach { (builderName, mainIndex) ->
            if (builderName == null || mainIndex == null) return@forEach
            val packages = mainIndex.index ?: return@forEach
            // Only each entry's own appId matters here; the map's keys are never read.
            for ((_, entries) in packages) {
                for (entry in entries) {
                    // Only apps with known metadata are kept
                    if (appsMap.containsKey(entry.appId)) {
                        // Example: builder A lists entries for apps a and zz, and only a is known,
                        // so one run is added under a and zz is dropped.
                        reproducibilityMap
                            .getOrPut(entry.appId) { mutableListOf() }
                            .add(
                                Reproducibility(
                                    builder = builderName,
                                    versionCode = entry.versionCode,
                                    timestamp = entry.timestamp,
                                    reproducible = entry.reproducible,
                                )
                            )
                    }
                }
            }
        }

        // The map keeps insertion order, so the apps come out in the order in which their first
        // kept build was met.
        return reproducibilityMap.map { (appId, runs) ->
            val appMeta = appsMap[appId]
            AppWithReproducibility(
                id = appId,
                name = appMeta?.name ?: appId,
                author = appMeta?.author,
                source = appMeta?.source,
                icon = appMeta?.icon,
                reproducibility = runs
            )
        }
    }
}
