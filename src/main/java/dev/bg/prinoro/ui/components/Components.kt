/*
 * Shared UI pieces: an animated ring chart, a compact radio button, a text field with keyboard
 * hints and an error line, a builder avatar loaded from Codeberg, and monospace text. Apart from
 * PieChart's animation progress, they hold no state and take their data and callbacks from the
 * caller.
 */
package dev.bg.prinoro.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import dev.bg.prinoro.data.Hosts
import dev.bg.prinoro.data.model.Builder

/** One slice of a [PieChart]: its share of the circle (0 to 1) and colour. */
data class PieChartData(val percentage: Float, val color: Color)

/** A ring of [data]'s slices, from the top clockwise, that grows in when it first shows. */
@Composable
fun PieChart(data: List<PieChartData>, modifier: Modifier = Modifier) {
    /**
     * Remembered so the progress survives recomposition; because LaunchedEffect is keyed on this
     * same object, the animation starts only once each time the chart enters composition.
     */
    val animatable = remember { Animatable(0f) }
    LaunchedEffect(animatable) { PieChartAnimation(animatable) }
    /**
     * runningFold gives one more angle than there are slices, starting at -90, the top. Example:
     * shares 0.25 and 0.75 give -90, 0 and 270.
     */
    val startAngles = data.runningFold(-90f) { angle, slice -> angle + 360f * slice.percentage }
    Canvas(modifier.aspectRatio(1f)) {
        val diameter: Float = size.width
        // The stroke is a sixteenth of the diameter, so a 160 px canvas draws a 10 px ring.
        val strokeWidth: Float = diameter / 2f / 8
        data.forEachIndexed { index, slice ->
            if (slice.percentage > 0f) {
                val startAngle: Float = startAngles[index]
                // This is read inside the draw block, so each animation frame only redraws the
                // canvas.
                val progress: Float = animatable.value
                // Every slice except a full circle leaves a small gap
                val gap: Float = if (slice.percentage != 1f) 12.5f else 0f
                // Example: a 0.5 slice at half progress sweeps (180 − 12.5) × 0.5 = 83.75 degrees.
                val sweepAngle: Float = (360f * slice.percentage - gap) * progress
                // Insetting by half the stroke keeps the whole stroke inside the square canvas.
                val topLeft: Offset = Offset(
                    x = (strokeWidth / 2),
                    y = (strokeWidth / 2)
                )
                val size: Size = Size(
                    width = diameter - strokeWidth,
                    height = diameter - strokeWidth
                )
                // Round caps reach half a stroke past each end of the arc, so they partly fill the
                // gap.
                drawArc(
                    color = slice.color,
                    startAngle = startAngle,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = topLeft,
                    size = size,
                    alpha = 1f,
                    style = Stroke(
                        width = strokeWidth,
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}

@Composable
fun SmallRadioButton(selected: Boolean, onClick: () -> Unit) {
    // RadioButtonContent returns a composable lambda, which is invoked at once.
    RadioButtonContent(onClick, selected)()
}

enum class OutlinedTextFieldInputType { Hexadecimal, Alphanumeric }

/** A one-line text field with the keyboard for its [type], and [supportingText] while [isError]. */
@Composable
fun TypedOutlinedTextFieldWithError(
    value: String,
    onValueChange: (String) -> Unit,
    type: OutlinedTextFieldInputType,
    isError: Boolean,
    supportingText: String,
    maxLines: Int,
    label: @Composable () -> Unit,
) {
    // The capitalization and keyboard type are only hints to the keyboard; nothing here filters
    // what is typed, so callers check the text and set isError themselves.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        isError = isError,
        supportingText = if (isError) { { Text(supportingText) } } else null,
        keyboardOptions = KeyboardOptions(
            capitalization = if (type == OutlinedTextFieldInputType.Hexadecimal) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
            keyboardType = KeyboardType.Ascii,
        ),
        maxLines = maxLines,
    )
}

/** The builder's Codeberg avatar; none for a builder without one. */
@Composable
fun AvatarImage(builder: Builder) {
    // The avatar value goes after the avatars path on the Codeberg host, and the prinoro.codeberg
    // property can point that host elsewhere.
    AsyncImage(
        model = builder.avatar?.let { "${Hosts.codeberg}/avatars/$it" },
        contentDescription = null,
        modifier = Modifier.size(64.dp).clip(CircleShape),
    )
}

@Composable
fun MonospaceText(text: String, textAlign: TextAlign, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontFamily = FontFamily.Monospace, textAlign = textAlign)
}
