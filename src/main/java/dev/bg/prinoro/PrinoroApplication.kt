/*
 * Process start-up: Koin starts once in onCreate, and Coil's singleton image loader is taken from
 * Koin.
 */
package dev.bg.prinoro

import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import dev.bg.prinoro.di.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin

/** Starts Koin with the app's modules; images load through the ImageLoader that Koin holds. */
class PrinoroApplication : Application(), SingletonImageLoader.Factory, KoinComponent {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PrinoroApplication)
            modules(AppModule.appModule)
        }
    }

    /**
     * Coil asks for the loader when it first needs it, after onCreate has started Koin; get()
     * throws unless Koin defines an ImageLoader.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader = get()
}
