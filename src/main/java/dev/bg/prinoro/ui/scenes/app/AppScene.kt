/*
 * The screen of one app. On entry the view model loads the app and a builder's log, and the UI
 * renders whatever state it publishes: the header, the chosen builder's row, then the log's tags
 * newest first, an error, or a spinner. The builder dialog reloads the log for the picked builder
 * through the same call.
 */
package dev.bg.prinoro.ui.scenes.app

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.ui.LocalNavigator
import dev.bg.prinoro.ui.components.AvatarImage
import dev.bg.prinoro.ui.sceneViewModel

/** An app's header and the build log of one builder, one card per tag; the default builder first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScene(id: String?) {
    // The view model lives in this scene's store, so it survives recomposition until the scene
    // leaves the back stack.
    val viewModel = sceneViewModel<AppViewModel>()
    val navigator = LocalNavigator.current
    val uriHandler = LocalUriHandler.current
    // collectAsState recomposes the screen on each new state the view model emits.
    val state by viewModel._state.collectAsState()
    // Whether the dialog shows is local UI state and not part of the view model.
    val builderDialog = remember { mutableStateOf(false) }
    // This restarts whenever id changes; the dialog below makes the same call with a builder's
    // publicKey in the last slot.
    LaunchedEffect(id) { viewModel.getAppCoroutine(viewModel.viewModelScope, id, "") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.app?.name.orEmpty()) },
                navigationIcon = { IconButton(onClick = navigator::goBack, content = goBackIcon) },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The header shows only once the app has loaded, and a null source is passed as an
            // empty string.
            state.app?.let { app -> item(content = appHeaderItem(app, uriHandler, app.source.orEmpty())) }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The row stays blank until a builder is known.
                    Text(text = state.builder?.name.orEmpty(), modifier = Modifier.weight(1f))
                    TextButton(onClick = { builderDialog.value = true }, content = chooseDifferentBuilderText)
                }
            }
            val error = state.error
            // All the tag lists are merged and sorted with the newest version first: groups [5, 2]
            // and [3] give 5, 3, 2.
            val tags = state.log?.tags?.values?.flatten()?.sortedByDescending { it.versionCode }
            // An error wins over any log. With neither, the spinner shows, while an empty tag list
            // shows no rows at all.
            if (error != null) {
                item { Text(text = error, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) }
            } else if (tags != null) {
                // Each card keeps its own expanded flag, which drives the arrow's rotation between
                // 0 and 180 degrees.
                items(tags) { tag ->
                    val expanded = remember { mutableStateOf(false) }
                    val rotation = animateFloatAsState(if (expanded.value) 180f else 0f)
                    Card(modifier = Modifier.fillMaxWidth(), content = tagCardContent(tag, rotation, expanded))
                }
            } else {
                item(content = loadingItem)
            }
        }
    }
    // The dialog shows while the flag is set. BuilderDialog calls onSelect before
    // onDismissRequest, so the reload starts first and then the flag clears.
    if (builderDialog.value) {
        BuilderDialog(
            onSelect = { builder -> viewModel.getAppCoroutine(viewModel.viewModelScope, id, builder.publicKey) },
            onDismissRequest = { builderDialog.value = false },
        )
    }
}

/**
 * fillParentMaxWidth needs LazyItemScope, so this can only be used inside a lazy list item.
 */
@Composable
fun LazyItemScope.LazyLoadingItem() {
    Box(modifier = Modifier.fillParentMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The built-in builders, the keys that loadBuilder resolves, to pick the one whose log shows. */
@Composable
fun BuilderDialog(onSelect: (Builder) -> Unit, onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Builders.all.forEach { builder ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The selection happens first and the dialog closes after, so the
                            // caller sees the choice before the dialog leaves composition.
                            onSelect(builder)
                            onDismissRequest()
                        },
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AvatarImage(builder)
                        Text(builder.name)
                    }
                }
            }
        }
    }
}
