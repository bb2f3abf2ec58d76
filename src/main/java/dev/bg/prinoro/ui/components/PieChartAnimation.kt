/*
 * Animates the given Animatable from its current value to 1f over 1000 ms, suspending the caller
 * until the tween ends.
 */
package dev.bg.prinoro.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun PieChartAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 1000))
}
