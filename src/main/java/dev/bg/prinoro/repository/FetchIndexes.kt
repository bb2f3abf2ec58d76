/*
 * Wraps getReproducibilityIndexes: any Exception is logged with Napier and gives null for the
 * whole list instead of propagating.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.data.model.Index

import io.github.aakira.napier.Napier

import kotlinx.coroutines.CoroutineScope

class FetchIndexes(
    private val repository: RBRepositoryImpl,
) : suspend (CoroutineScope) -> List<Pair<String?, Index?>>? {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<String?, Index?>>? {
        return try {
            repository.getReproducibilityIndexes()
        } catch (e: Exception) {
            Napier.e("Failed to get reproducibility indexes", e)
            null
        }
    }
}
