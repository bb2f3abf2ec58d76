/*
 * Builds the composable bodies for three kinds of list entry: a tag's build-log card, the app
 * header, and a builder card. Each function takes plain data plus caller-owned state or handlers
 * and returns a lambda with a receiver scope, so nothing is composed until the caller places that
 * lambda inside a card or a lazy list item. The tag card reads the caller's `rotation` and
 * `expanded` states and only ever flips `expanded`, which decides whether the log is shown. The
 * builder card reads `defaultBuilder` from the contract state and hands clicks to the view model,
 * while the header opens its links through the supplied `UriHandler`.
 */
package dev.bg.prinoro.ui.scenes.app

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import dev.bg.prinoro.data.Hosts
import dev.bg.prinoro.data.ReproducibilityColors
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.data.model.Independent
import dev.bg.prinoro.data.model.Organisation
import dev.bg.prinoro.data.model.TagLog
import dev.bg.prinoro.db.App
import dev.bg.prinoro.ui.components.AvatarImage
import dev.bg.prinoro.ui.components.MonospaceText
import dev.bg.prinoro.ui.scenes.builders.BuilderContract
import dev.bg.prinoro.ui.scenes.builders.BuilderViewModel
import dev.bg.prinoro.ui.scenes.builders.setDefaultText

import org.jetbrains.compose.resources.stringResource

import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.independent

/** Card content of a single tag: header row with status icon, expand toggle and the scrollable log. */
internal fun tagCardContent(
    tag: TagLog,
    rotation: State<Float>,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    val f = 8.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(f)
            .padding(start = 4.dp)
    ) {
        // The inner row takes weight 1, so it gets only the width the arrow button leaves over; a
        // long tag name is cut with an ellipsis instead of pushing the button out of the card.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1.0f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(f)
            ) {
                Text(
                    text = tag.tag,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Only an explicit `true` shows the green Done icon, and every other value falls
                // through to the Clear icon.
                if (tag.reproducible == true) {
                    Icon(
                        imageVector = Icons.Filled.Done,
                        tint = ReproducibilityColors.Reproducible,
                        contentDescription = null
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        tint = ReproducibilityColors.Unreproducible,
                        contentDescription = null
                    )
                }
            }
            // A click only inverts `expanded`. The arrow's angle is read from the `rotation` state
            // passed in and is not computed here, so the caller must keep the two in step.
            IconButton(
                modifier = Modifier.rotate(rotation.value),
                onClick = {
                    expanded.value = !expanded.value
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        }
        // The log is composed only while expanded. Collapsing removes the Surface together with
        // its remembered scroll state, so when the card is expanded again the log starts back at
        // its left edge.
        if (expanded.value) {
            val shape = RoundedCornerShape(16.dp)
            val containerColor = MaterialTheme.colorScheme.inverseOnSurface
            // Log lines can be long, so the log scrolls sideways
            val value = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            Surface(
                modifier = value,
                shape = shape,
                color = containerColor
            ) {
                MonospaceText(
                    text = tag.buildLog,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/** Header item of the app scene: icon, name, author and the two link buttons. */
internal fun appHeaderItem(
    app: App,
    uriHandler: UriHandler,
    sourceUrl: String
): @Composable LazyItemScope.() -> Unit = {
    val f = 16.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is copied into a local value so that the null check smart-casts it. A
            // property of another class cannot be narrowed by checking it directly.
            val icon = app.icon
            if (icon != null) {
                // The image URL is the repo path plus the stored icon name. For example, icon
                // `a.png` loads `${Hosts.izzyOnDroid}/fdroid/repo/a.png`. A width of 64.dp with
                // aspect ratio 1 gives a 64×64 square.
                AsyncImage(
                    model = "${Hosts.izzyOnDroid}/fdroid/repo/" + icon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(64.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(f))
                )
                // The spacer sits inside the null check, so an app without an icon has no empty
                // gap above its name.
                Spacer(modifier = Modifier.height(8.dp))
            }
            Text(
                text = app.name,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // The author is shown in one Text, with the plain prefix "by " followed by the author
            // in semi-bold; both parts are centred together.
            Text(
                text = buildAnnotatedString {
                    append("by ")
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        append(app.author)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        // Each button has weight 1, so the two share the row's width equally. Each button is
        // clipped to the same rounded shape it draws, so the press ripple stays within its
        // corners.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            TextButton(
                onClick = { uriHandler.openUri(sourceUrl) },
                modifier = Modifier
                    .weight(1.0f)
                    .clip(RoundedCornerShape(f)),
                shape = RoundedCornerShape(f),
                content = sourceCodeButtonContent
            )
            // The listing URL is built from the app's id. For example, id `com.example.app` opens
            // `${Hosts.izzyOnDroid}/fdroid/index/apk/com.example.app`.
            TextButton(
                onClick = { uriHandler.openUri("${Hosts.izzyOnDroid}/fdroid/index/apk/${app.id}") },
                modifier = Modifier
                    .weight(1.0f)
                    .clip(RoundedCornerShape(f)),
                shape = RoundedCornerShape(f),
                content = izzyOnDroidButtonContent
            )
        }
    }
}

/** Card content of a builder: avatar, name, collective, grouped public key and the default button. */
internal fun builderCardContent(
    builder: Builder,
    state: BuilderContract.State,
    viewModel: BuilderViewModel
): @Composable ColumnScope.() -> Unit = {
    val f = 8.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(f),
        verticalArrangement = Arrangement.spacedBy(f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AvatarImage(builder)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = builder.name,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The `when` is used as an expression and has no else branch. It compiles only because
            // these two cases cover every possible collective type, so any new kind of collective
            // needs its own branch here.
            Text(
                text = when (val collective = builder.collective) {
                    is Independent -> stringResource(Res.string.independent)
                    is Organisation -> collective.name
                },
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        val publicKey = builder.publicKey
        // The key is split into groups of four characters separated by spaces, and the last group
        // may be shorter. For example, `ABCDEFGHIJ` is shown as `ABCD EFGH IJ`.
        MonospaceText(
            text = publicKey.chunked(4).joinToString(" "),
            textAlign = TextAlign.Center
        )
        // `state.defaultBuilder` is compared with this builder's public key, so the button is
        // disabled on the card of the builder that is already the default. A click is passed to
        // the view model, and any change reaches this card only through a new `state`.
        Button(
            onClick = { viewModel.setDefaultBuilder(builder) },
            enabled = publicKey != state.defaultBuilder,
            shape = CardDefaults.shape,
            content = setDefaultText
        )
    }
}
