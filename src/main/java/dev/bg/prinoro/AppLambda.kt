/*
 * Builds the app's root content as a composable function object. It gets a navigator from a
 * NavigatorViewModel tied to the current ViewModelStoreOwner. It then picks a color scheme from
 * the night-mode setting and the SDK level, and renders AppScene inside MaterialTheme with that
 * scheme and the shared typography. The navigator is read before the theme is built, so the inner
 * lambda passed to MaterialTheme captures the instance held by the view model.
 */
package dev.bg.prinoro

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import coil3.util.UtilsKt

import dev.bg.prinoro.ui.scenes.app.AppScene
import dev.bg.prinoro.ui.theme.DarkColorScheme
import dev.bg.prinoro.ui.theme.LightColorScheme
import dev.bg.prinoro.ui.theme.typography

import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.NavigatorViewModel

class AppLambda : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-1149307122)
        composer.startReplaceableGroup(1729797275)
        // A missing owner is a hard failure, because the view model cannot be scoped without one.
        val current = LocalViewModelStoreOwner.getCurrent(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras pass them on, and all other owners fall back
        // to empty extras.
        val viewModel: ViewModel = UtilsKt.viewModel(
            NavigatorViewModel::class,
            current,
            null,
            if (current is HasDefaultViewModelProviderFactory) {
                (current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
            composer
        )
        composer.endReplaceableGroup()
        val navigator: Navigator = (viewModel as NavigatorViewModel).navigator
        composer.end(false)
        composer.startReplaceGroup(-720023985)
        // night mode bits of uiMode set to "yes"
        val isDark: Boolean = ((composer.consume(LocalConfiguration) as Configuration).uiMode and 48) == 32
        // Below API 31 the fixed DarkColorScheme or LightColorScheme is used, and from 31 on the
        // schemes are built from the context; for example, SDK 30 in night mode gives
        // DarkColorScheme.
        val colorScheme: ColorScheme = if (Build.VERSION.SDK_INT < 31) {
            if (isDark) {
                DarkColorScheme
            } else {
                LightColorScheme
            }
        } else {
            val context: Context = composer.consume(LocalContext) as Context
            if (isDark) {
                dynamicDarkColorScheme(context)
            } else {
                dynamicLightColorScheme(context)
            }
        }
        composer.end(false)
        MaterialTheme(colorScheme, null, typography, rememberComposableLambda(-1358777587, { innerComposer: ComposerImpl, innerChanged: Int ->
            AppScene(
                navigator,
                innerComposer,
                0
            )
        }, composer), composer, 3072)
    }
}
