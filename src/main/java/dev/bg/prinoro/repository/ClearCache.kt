/*
 * Empties the cache by deleting all app rows and then all build rows; after that,
 * getAllWithBuilders returns nothing.
 */
package dev.bg.prinoro.repository

import kotlinx.coroutines.CoroutineScope

internal class ClearCache(
    private val repository: RBRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.appQueries.removeAllApps()
        repository.database.appIndexQueries.removeAllBuilds()
    }
}
