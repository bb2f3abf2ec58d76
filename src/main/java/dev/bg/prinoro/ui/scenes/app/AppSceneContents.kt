/*
 * Holds reusable composable content blocks for the app scene: a back-arrow icon, two button bodies
 * that stack an icon above a label, a builder-choice label, a loading list item and a downward
 * arrow icon. Each is a top-level value, so callers pass the same lambda instead of writing the
 * content inline. The arrow icon lazily fills the private nullable vector field on its first
 * composition, and later compositions reuse it. Text and drawables come from the generated
 * resource accessor.
 */
package dev.bg.prinoro.ui.scenes.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.baseline_code_24
import prinoro.composeapp.generated.resources.baseline_storefront_24
import prinoro.composeapp.generated.resources.choose_different_builder
import prinoro.composeapp.generated.resources.go_back
import prinoro.composeapp.generated.resources.izzyondroid
import prinoro.composeapp.generated.resources.source_code

/**
 * Stays null until keyboardArrowDownIcon first composes; only that lambda reads or writes it.
 */
private var _keyboardArrowDown: ImageVector? = null

// Empty content
val emptyContent: ComposableLambda =
    composableLambdaInstance(
        -2136073910,
        false,
        @Composable {
        })

/**
 * The auto-mirrored arrow flips in right-to-left layouts, and the description is a string resource
 * so screen readers get localized text.
 */
val goBackIcon: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(Res.string.go_back)
            )
        }

/**
 * The RowScope receiver lets it go straight into a button's content slot; the Column centers the
 * icon over its label.
 */
val izzyOnDroidButtonContent: @Composable RowScope.() -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The description is null because the Text below already names the action.
                Icon(
                    painter = painterResource(Res.drawable.baseline_storefront_24),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Text(stringResource(Res.string.izzyondroid))
            }
        }

/**
 * Same layout as the IzzyOnDroid content with a different drawable and label, so size or tint
 * changes belong in both to keep the buttons matching.
 */
val sourceCodeButtonContent: @Composable RowScope.() -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    painter = painterResource(Res.drawable.baseline_code_24),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Text(stringResource(Res.string.source_code))
            }
        }

val chooseDifferentBuilderText: @Composable RowScope.() -> Unit = {
            Text(stringResource(Res.string.choose_different_builder))
        }

/**
 * The LazyItemScope receiver lets it serve directly as an item body in a lazy list.
 */
val loadingItem: @Composable LazyItemScope.() -> Unit = {
            LazyLoadingItem()
        }

val keyboardArrowDownIcon: ComposableLambda =
    composableLambdaInstance(
        1871723397,
        false,
        @Composable {
            // Build the arrow icon once and cache it
            var vector = _keyboardArrowDown
            // Vector is a local copy, so after this block it is smart-cast to non-null for the
            // Icon call.
            if (vector == null) {
                vector = ImageVector.Builder(
                    name = "Filled.KeyboardArrowDown",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The outline traces a chevron: from (7.41, 8.59) down to the tip at (12,
                        // 13.17), up to (16.59, 8.59), out to (18, 10), down to (12, 16), up to
                        // (6, 10), then back by (1.41, -1.41) to the start.
                        moveTo(7.41f, 8.59f)
                        lineTo(12.0f, 13.17f)
                        lineToRelative(4.59f, -4.58f)
                        lineTo(18.0f, 10.0f)
                        lineToRelative(-6.0f, 6.0f)
                        lineToRelative(-6.0f, -6.0f)
                        lineToRelative(1.41f, -1.41f)
                        close()
                    }
                }.build()
                // Storing the built vector means later compositions skip the builder entirely.
                _keyboardArrowDown = vector
            }
            // Null description marks the arrow as decorative.
            Icon(imageVector = vector, contentDescription = null)
        })
