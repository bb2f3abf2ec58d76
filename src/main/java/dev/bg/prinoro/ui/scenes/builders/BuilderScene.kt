/*
 * Shows the builders list and the two dialogs around it. BuilderScene reads the view model's state
 * and fills a lazy list with one BuilderItem card per builder, or a spinner while the list is
 * null. Cards and dialogs share two remembered holders: one keeps the builder whose info dialog is
 * open, and one keeps whether the add dialog shows. AddBuilderDialog checks each field with a
 * regular expression and builds the repository address from the user and repository names.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.data.Hosts
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.ui.LocalNavigator
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.compose.resources.stringResource
import dev.bg.prinoro.ui.sceneViewModel
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.independent

/** The built-in and the added builders; a card opens its info, a long press its repository. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuilderScene() {
    val viewModel = sceneViewModel<BuilderViewModel>()
    val navigator = LocalNavigator.current
    // The cast throws if the local handler is of another type, and BuilderItem takes this exact
    // class.
    val uriHandler = LocalUriHandler.current as AndroidUriHandler
    val state by viewModel._state.collectAsState()
    // Remembered so the cards and the dialog below keep sharing one holder across recompositions;
    // writing the inner state recomposes the scene.
    val builderInfoDialog = remember { AtomicReference<MutableState<Builder?>?>(mutableStateOf(null)) }
    val addBuilderDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = buildersTitle,
                navigationIcon = { IconButton(onClick = navigator::goBack, content = goBackIcon) },
                actions = { IconButton(onClick = { addBuilderDialog.value = true }, content = addBuilderIcon) },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val builders = state.builders
            // Null means the list has not loaded yet; an empty list shows no items at all.
            if (builders == null) {
                item(content = loadingItem)
            } else {
                val itemContent = BuilderItem(
                    builders, uriHandler, builderInfoDialog, state, viewModel,
                )
                items(builders.size) { index -> itemContent(this, index) }
            }
        }
    }
    // The info dialog is composed only while the holder holds a builder, and dismissing it sets
    // the holder back to null.
    builderInfoDialog.get()?.value?.let { builder ->
        BuilderInfoDialog(builder, { builderInfoDialog.get()?.value = null }, viewModel::removeBuilder)
    }
    // This is called on every composition, even when hidden, so the fields it remembers keep their
    // text between openings.
    AddBuilderDialog(addBuilderDialog.value, { addBuilderDialog.value = false }, viewModel::addBuilder)
}

/** A builder's avatar, name, collective and key (a tap copies it); added builders can be removed. */
@Composable
fun BuilderInfoDialog(builder: Builder, onDismissRequest: () -> Unit, onRemove: (Builder) -> Unit) {
    val clipboard = LocalClipboardManager.current
    // A builder counts as supplementary when its key is not among the built-in builders. Keying
    // remember on builder recomputes this for each builder shown.
    val isSupplementaryBuilder = remember(builder) { derivedStateOf { Builders.getByKey(builder.publicKey) == null } }
    Dialog(onDismissRequest = onDismissRequest) {
        BuilderSceneBuilderInfoDialogClosure(builder, clipboard, isSupplementaryBuilder, onDismissRequest, onRemove)()
    }
}

/** Adds a Codeberg builder by its public key (hexadecimal), user name and repository. */
@Composable
fun AddBuilderDialog(show: Boolean, onDismissRequest: () -> Unit, onBuilder: (dev.bg.prinoro.db.Builder) -> Unit) {
    val publicKey = remember { mutableStateOf("") }
    val builderName = remember { mutableStateOf("") }
    val repoName = remember { mutableStateOf("rbtlog") }
    // The whole value must be hex with at least one digit, so an empty key is an error; for
    // example, "0a1F" passes and "0x1F" fails.
    val publicKeyError = remember { derivedStateOf { !publicKey.value.matches(Regex("[0-9A-Fa-f]+")) } }
    val builderNameError = remember { derivedStateOf { !builderName.value.matches(Regex("[A-Za-z0-9._-]+")) } }
    val repoNameError = remember { derivedStateOf { !repoName.value.matches(Regex("[A-Za-z0-9._-]+")) } }
    // Rebuilt whenever either name changes; user "dev" with the default repository gives the
    // Codeberg host value followed by "/dev/rbtlog".
    val uri = remember { derivedStateOf { "${Hosts.codeberg}/${builderName.value}/${repoName.value}" } }
    val independent = stringResource(Res.string.independent)
    if (show) {
        Dialog(onDismissRequest = onDismissRequest) {
            // The callback hands the builder on and then dismisses, so each add closes the dialog.
            AddBuilderDialogContent(
                publicKey, publicKeyError, builderName, builderNameError, repoName, repoNameError, uri,
                { builder -> onBuilder(builder); onDismissRequest() }, independent,
            )()
        }
    }
}
