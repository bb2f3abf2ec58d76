package dev.bg.prinoro.repository

import androidx.datastore.preferences.core.PreferencesEditClosure2
import com.russhwolf.settings.datastore.DataStoreSettings
import com.russhwolf.settings.datastore.DataStoreSettingsPutStringClosure2

class StoreRepositoryImpl(
    private val settings: DataStoreSettings
) {
    suspend fun setDefaultBuilder(value: String) {
        settings.datastore.updateData(PreferencesEditClosure2(DataStoreSettingsPutStringClosure2(value)))
    }
}
