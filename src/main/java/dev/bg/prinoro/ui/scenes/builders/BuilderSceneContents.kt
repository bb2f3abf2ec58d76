/*
 * Holds the fixed content slots of the builders scene: the title, icons, button texts, field
 * labels and the loading item. Each text slot reads its string from the generated resources, so it
 * follows the current locale. The JvmName annotation sets the name of the JVM class that holds
 * these top-level values. Slots with a RowScope receiver suit button content, while the others
 * suit slots without a scope, such as titles and labels.
 */
@file:JvmName("ComposableSingletons\$BuilderSceneKt")

package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.add_builder
import prinoro.composeapp.generated.resources.baseline_person_add_24
import prinoro.composeapp.generated.resources.builders
import prinoro.composeapp.generated.resources.close
import prinoro.composeapp.generated.resources.get_started
import prinoro.composeapp.generated.resources.go_back
import prinoro.composeapp.generated.resources.public_key
import prinoro.composeapp.generated.resources.remove
import prinoro.composeapp.generated.resources.repository
import prinoro.composeapp.generated.resources.set_default
import prinoro.composeapp.generated.resources.username

internal val buildersTitle: @Composable () -> Unit = {
    Text(stringResource(Res.string.builders))
}

internal val goBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(Res.string.go_back),
    )
}

/**
 * Used as the top bar action that sets the add dialog flag.
 */
internal val addBuilderIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.baseline_person_add_24),
        contentDescription = null,
    )
}

/**
 * Fills the single list item shown while the builder list is still null.
 */
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator()
}

/**
 * Content of the set-default button on each builder card.
 */
internal val setDefaultText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.set_default))
}

internal val getStartedText = composableLambdaInstance(1424538867, false, @Composable fun RowScope.() {
    Text(stringResource(Res.string.get_started))
})

internal val removeText = composableLambdaInstance(-1076713132, false, @Composable fun RowScope.() {
    Text(stringResource(Res.string.remove))
})

/**
 * Shows the same close string as closeText but is a separate instance with its own key.
 */
internal val closeBesideRemoveText = composableLambdaInstance(-1925967093, false, @Composable fun RowScope.() {
    Text(stringResource(Res.string.close))
})

internal val closeText = composableLambdaInstance(-1221047367, false, @Composable fun RowScope.() {
    Text(stringResource(Res.string.close))
})

/**
 * This label and the next two name the public key, user name and repository, the three inputs that
 * AddBuilderDialog checks.
 */
internal val publicKeyLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.public_key))
}

internal val usernameLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.username))
}

internal val repositoryLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.repository))
}

internal val addBuilderTitle = composableLambdaInstance(1766158877, false, @Composable {
    Text(stringResource(Res.string.add_builder))
})

internal val addBuilderText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.add_builder))
}
