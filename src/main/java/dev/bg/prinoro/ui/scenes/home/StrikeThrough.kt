/*
 * Draws a centred horizontal line over a composable's content, as wide as the width in the shared
 * state, which must be set by draw time.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicReference

// Type 0 sets up the cached draw, any other type draws a centered horizontal line over the content
class StrikeThrough(
    val widthState: AtomicReference<MutableState<Int>?>,
    val color: Color,
    val referenceType: Int,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any =
        when (referenceType) {
            // A receiver lambda is a one-argument function at run time, so the type-1 instance can
            // serve as the draw block.
            0 -> {
                (scope as CacheDrawScope).onDrawWithContent(
                    StrikeThrough(widthState, color, 1) as ContentDrawScope.() -> Unit
                )
            }

            else -> {
                with(scope as ContentDrawScope) {
                    val lineWidthPx = widthState.get()!!.value.toFloat()
                    // Example: content 200 px wide and a stored width of 120 give an offset of 40,
                    // so the line runs from 40 to 160.
                    val xOffset = (size.width - lineWidthPx) / 2f
                    // Drawing the content first puts the line on top of it.
                    drawContent()
                    val height = 1.5.dp.toPx()
                    val yPosition = size.height / 2f

                    drawLine(
                        color = color,
                        start = Offset(xOffset, yPosition),
                        end = Offset(size.width - xOffset, yPosition),
                        strokeWidth = height
                    )
                }
                Unit
            }
        }
}
