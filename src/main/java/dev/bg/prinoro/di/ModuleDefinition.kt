/*
 * Defines the Koin modules that AppModule combines: the IO dispatcher, the SQLite driver, the
 * shared Json and HttpClient, the repositories, settings storage, the image loader and the view
 * models. Repositories and infrastructure are singletons. View models are factories that draw on
 * those singletons. Koin resolves definitions lazily, so their order here does not matter. Each
 * get must still find a matching definition in some included module when it first runs.
 */
package dev.bg.prinoro.di

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import coil3.ImageLoader
import coil3.disk.DiskCache
import com.russhwolf.settings.datastore.DataStoreSettings
import dev.bg.prinoro.data.NamedInjectors
import dev.bg.prinoro.db.PRINORO
import dev.bg.prinoro.repository.RBRepository
import dev.bg.prinoro.repository.RBRepositoryImpl
import dev.bg.prinoro.repository.StoreRepositoryImpl
import dev.bg.prinoro.ui.scenes.app.AppViewModel
import dev.bg.prinoro.ui.scenes.builders.BuilderViewModel
import dev.bg.prinoro.ui.scenes.home.HomeViewModel
import dev.bg.prinoro.ui.scenes.overview.OverviewViewModel
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okio.Path.Companion.toPath
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

@Suppress("unused")
val CoroutinesModule = module {
    // Named so it does not collide with the Default dispatcher binding, which has the same
    // CoroutineDispatcher type.
    single<CoroutineDispatcher>(
        qualifier = named(
            NamedInjectors.IoDispatcher
        )
    ) {
        Dispatchers.IO
    }
}

@Suppress("unused")
val DatabaseModule = module {
    // One driver per process opens prinoro.db. The schema creates the tables when the file is new.
    single {
        val schema = PRINORO.Schema
        AndroidSqliteDriver(
            schema,
            androidContext(),
            "prinoro.db",
        )
    }
}
@Suppress("unused")
val NetworkModule = module {

    single {
        // ignoreUnknownKeys lets responses with extra fields decode, and isLenient accepts
        // non-strict JSON. This same instance is shared with RBRepositoryImpl and the HttpClient.
        Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            encodeDefaults = true
        }
    }

    single {

        // ContentNegotiation decodes bodies with the shared Json. HttpCache stores responses
        // according to their cache headers.
        HttpClient {
            install(ContentNegotiation) {
                json(get<Json>())
            }
            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        Log.d("API", message)
                    }
                }
                // ALL sends headers and bodies to Logcat under the API tag.
                level = LogLevel.ALL
            }

            install(HttpCache)
        }

    }
}
@Suppress("unused")
val RepositoryModule = module {
    single {
        // The repository receives both named dispatchers. If either qualifier has no definition,
        // resolution fails at first use.
        RBRepositoryImpl(
            get<AndroidSqliteDriver>(),
            get<Json>(),
            get<HttpClient>(),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.DefaultDispatcher
                )
            ),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.IoDispatcher
                )
            )
        )
    } bind RBRepository::class
    single {
        // Registered only under its concrete type, so consumers must request StoreRepositoryImpl
        // rather than an interface.
        StoreRepositoryImpl(
            get<DataStoreSettings>()
        )
    }
}

@Suppress("unused")
val SettingsModule= module{
    // Absolute path of the app's files directory
    single(named("filesDir")) {
        androidContext().filesDir.absolutePath
    }
    // Directory used for the image disk cache
    single(named("imagesDir")) {
        // Derived from filesDir, so "/a/files" becomes "/a/files/images".
        androidContext().filesDir.absolutePath + "/images"
    }
    // Kept single because DataStore allows only one active instance per file. produceFile reads
    // filesDir only when the store first needs its file.
    single {
        DataStoreSettings(
            PreferenceDataStoreFactory.createWithPath(
                produceFile = {
                    "${get<String>(named("filesDir"))}/settings.preferences_pb".toPath()
                }
            )
        )
    }
    single {
        // The disk cache lives in the imagesDir path defined above.
        ImageLoader.Builder(get<Context>())
            .diskCache {
                DiskCache.Builder()
                    .directory(get<String>(named("imagesDir")).toPath())
                    .build()
            }
            .build()
    }
}
@Suppress("unused")
val ViewModelModule = module {
    // Each factory request builds a new view model while reusing the singleton repositories.
    factory {
        HomeViewModel(
            get<RBRepository>(),
            get<StoreRepositoryImpl>(),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.DefaultDispatcher
                )
            ),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.IoDispatcher
                )
            )
        )
    }

    factory {
        AppViewModel(
            get<RBRepository>(),
            get<StoreRepositoryImpl>(),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.IoDispatcher
                )
            )
        )
    }

    factory {
        BuilderViewModel(
            get<RBRepository>(),
            get<StoreRepositoryImpl>(),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.IoDispatcher
                )
            )
        )
    }
    factory {
        // Unlike the other view models, this one gets no StoreRepositoryImpl.
        OverviewViewModel(
            get<RBRepository>(),
            get<CoroutineDispatcher>(
                named(
                    NamedInjectors.IoDispatcher
                )
            )
        )
    }
}
