/*
 * Wraps getAppIndexes: any Exception is logged with Napier and becomes a null result instead of
 * propagating.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.db.App

import io.github.aakira.napier.Napier

import kotlinx.coroutines.CoroutineScope

class FetchApps(
    private val repository: RBRepositoryImpl,
) : suspend (CoroutineScope) -> List<App>? {
    override suspend fun invoke(scope: CoroutineScope): List<App>? {
        return try {
            repository.getAppIndexes()
        } catch (e: Exception) {
            Napier.e("Failed to get app indexes", e)
            null
        }
    }
}
