/*
 * Root composable: inside Koin's and PreCompose's contexts it creates the navigator, picks a
 * colour scheme from the system night mode and the Android version, and wraps Navigation in the
 * Material theme.
 */
package dev.bg.prinoro

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import dev.bg.prinoro.ui.Navigation
import dev.bg.prinoro.ui.theme.DarkColorScheme
import dev.bg.prinoro.ui.theme.LightColorScheme
import dev.bg.prinoro.ui.theme.typography
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.rememberNavigator
import org.koin.compose.KoinContext
import stubs.PreComposeApp

@Composable
fun App() {
    KoinContext {
        PreComposeApp {
            // One navigator serves the whole app; Navigation hands it to the scenes through
            // LocalNavigator.
            val navigator: Navigator = rememberNavigator()
            // Only the night bits of uiMode are compared: NIGHT_YES means dark, and NIGHT_NO or
            // UNDEFINED mean light.
            val isDark: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // Dynamic schemes taken from the wallpaper need Android 12 (API 31), so older devices
            // get the app's fixed schemes.
            val colorScheme: ColorScheme = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (isDark) {
                    DarkColorScheme
                } else {
                    LightColorScheme
                }
            } else {
                val context: Context = LocalContext.current
                if (isDark) {
                    dynamicDarkColorScheme(context)
                } else {
                    dynamicLightColorScheme(context)
                }
            }
            // Typography stays fixed and only the colours vary.
            MaterialTheme(colorScheme = colorScheme, typography = typography) {
                Navigation(navigator)
            }
        }
    }
}
