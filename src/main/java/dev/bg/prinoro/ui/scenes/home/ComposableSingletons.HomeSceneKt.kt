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

val lambda_1: @Composable () -> Unit = {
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

val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val lambda_3: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.baseline_sort_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val lambda_4: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.baseline_people_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val lambda_5: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.baseline_pie_chart_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val lambda_6: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(resource = Res.string.refresh)
    )
}

val lambda_7: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = null,
    )
}

val lambda_8: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(resource = Res.string.close)
    )
}
