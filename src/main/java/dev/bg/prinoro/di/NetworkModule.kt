/*
 * Exposes a Koin module providing one shared Ktor HttpClient.
 */
package dev.bg.prinoro.di

import org.koin.dsl.module

object HttpClientModule {
    val networkModule = module {
        // Resolving this client requires a Json instance registered in Koin.
        single { httpClientDefinition() }
    }
}
