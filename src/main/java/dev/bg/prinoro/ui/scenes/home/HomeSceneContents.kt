/*
 * Holds the fixed pieces of the home scene as composable lambdas, ready to pass into slot
 * parameters such as a top bar title, an icon button's content or a button's row content. They
 * take no state and read their colours and strings from the Material theme and the generated
 * resources at composition time.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.baseline_people_24
import prinoro.composeapp.generated.resources.baseline_pie_chart_24
import prinoro.composeapp.generated.resources.baseline_sort_24
import prinoro.composeapp.generated.resources.close
import prinoro.composeapp.generated.resources.refresh

/**
 * The annotated string's plain text is "rbtlui", which is what the home screen test looks for;
 * only the "ui" span takes the theme's primary colour.
 */
val homeTitle: @Composable () -> Unit = {
    Text(
        text = buildAnnotatedString {
            append("rbtl")
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                ),
            ) {
                append("ui")
            }
        },
    )
}

/**
 * The icons here pass a null content description, so accessibility services treat them as
 * decoration and any label has to come from the surrounding button.
 */
val refreshIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val sortIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.baseline_sort_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val buildersIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.baseline_people_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val overviewIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.baseline_pie_chart_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * The RowScope receiver lets this go straight into a button's content slot; closeText below works
 * the same way.
 */
val refreshText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(resource = Res.string.refresh)
    )
}

/**
 * Unlike refreshIcon, no tint is given, so the icon takes the default content colour of whatever
 * it is placed in.
 */
val staleCacheIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = null,
    )
}

val closeText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(resource = Res.string.close)
    )
}
