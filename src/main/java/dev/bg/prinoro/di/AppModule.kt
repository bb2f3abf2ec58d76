/*
 * Gathers the app's Koin modules into one root module, so loading appModule registers every
 * definition those listed modules contain.
 */
package dev.bg.prinoro.di

import org.koin.dsl.module

object AppModule {
    val appModule = module {
        includes(
            CoroutinesModule,
            DatabaseModule,
            DispatchersModule.dispatchersModule,
            NetworkModule,
            ViewModelModule,
            RepositoryModule,
            SettingsModule,
            )
    }
}
