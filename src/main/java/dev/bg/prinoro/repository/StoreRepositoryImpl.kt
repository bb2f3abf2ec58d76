/*
 * Saves and reads the default builder choice through the DataStore held by the settings object.
 * Writes run as one edit transaction, and reads map each preferences snapshot to a key string.
 */
package dev.bg.prinoro.repository

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.russhwolf.settings.datastore.DataStoreSettings
import com.russhwolf.settings.datastore.PutDefaultBuilder
import dev.bg.prinoro.data.Builders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoreRepositoryImpl(
    val settings: DataStoreSettings
) {
    /**
     * Suspends until the edit built by PutDefaultBuilder with this value has been applied.
     */
    suspend fun setDefaultBuilder(value: String) {
        settings.datastore.edit(PutDefaultBuilder(value))
    }

    /** The default builder's public key; the first built-in builder until one is set. */
    fun getDefaultBuilder(): Flow<String> = settings.datastore.data.map {
        // The value is looked up by the key name "builder", and first() requires Builders.all to
        // be non-empty.
        it[stringPreferencesKey("builder")] ?: Builders.all.first().publicKey
    }
}
