package com.russhwolf.settings.datastore

import io.ktor.events.Events

public class DataStoreSettings(public val datastore: Events) {
}
