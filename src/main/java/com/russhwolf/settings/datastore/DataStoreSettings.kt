package com.russhwolf.settings.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class DataStoreSettings(public val datastore: DataStore<Preferences>) {
    /** When the apps were last fetched, in epoch milliseconds; null before the first fetch. */
    public val lastUpdate: Flow<Long?> = datastore.data.map { it[longPreferencesKey("lastUpdate")] }

    public suspend fun lastUpdate(value: Long) {
        datastore.edit(PutLastUpdate(value))
    }
}
