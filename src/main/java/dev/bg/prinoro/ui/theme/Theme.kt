package dev.bg.prinoro.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The colours below SDK 31, where dynamic colours are not available. */
val DarkColorScheme: ColorScheme = darkColorScheme()

val LightColorScheme: ColorScheme = lightColorScheme()

val typography = Typography()
