/*
 * Sets one Long preference inside a DataStore edit: invoked with the edit's mutable preferences,
 * it stores the value given at construction and replaces any earlier one.
 */
package com.russhwolf.settings.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

// Writes the given value under the "lastUpdate" key.
public class PutLastUpdate(
    private val value: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[longPreferencesKey("lastUpdate")] = value
    }
}
