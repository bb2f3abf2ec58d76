/*
 * Sets one string preference inside a DataStore edit: invoked with the edit's mutable preferences,
 * it stores the value given at construction and replaces any earlier one.
 */
package com.russhwolf.settings.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

// Writes the given value under the "builder" key.
public class PutDefaultBuilder(
    private val value: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[stringPreferencesKey("builder")] = value
    }
}
