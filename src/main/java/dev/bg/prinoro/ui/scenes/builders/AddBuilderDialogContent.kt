/*
 * Draws the form for adding a builder inside a dialog-elevated surface: three typed text fields, a
 * disabled field showing the fixed git service, the current URI and a full-width submit button.
 * The form keeps no state of its own. Every field reads and writes State objects owned by the
 * caller, so each edit lands in the caller's state, and any reset the caller makes shows up here
 * on recomposition. Clicking the button hands the same states to SubmitBuilderAction, which reads
 * them at that moment.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.bg.prinoro.db.Builder
import dev.bg.prinoro.ui.components.OutlinedTextFieldInputType
import dev.bg.prinoro.ui.components.TypedOutlinedTextFieldWithError

import org.jetbrains.compose.resources.stringResource

import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.codeberg
import prinoro.composeapp.generated.resources.invalid_public_key

/**
 * The three MutableStates are shared with SubmitBuilderAction, which clears them after a submit.
 * The three error States are only read here, never written.
 */
internal class AddBuilderDialogContent(
    private val publicKey: MutableState<String>,
    private val publicKeyError: State<Boolean>,
    private val builderName: MutableState<String>,
    private val builderNameError: State<Boolean>,
    private val repoName: MutableState<String>,
    private val repoNameError: State<Boolean>,
    private val uri: State<String>,
    private val onBuilder: (Builder) -> Unit,
    private val independentResource: String,
) {
    /**
     * Each State is read during composition, so a change to any of them re-runs this body. It must
     * be called from a composable context.
     */
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Edits go straight into publicKey. The field uses the hexadecimal input type and
                // shows the invalid-key text as supporting text while publicKeyError is true.
                TypedOutlinedTextFieldWithError(
                    value = publicKey.value,
                    onValueChange = { publicKey.value = it },
                    type = OutlinedTextFieldInputType.Hexadecimal,
                    isError = publicKeyError.value,
                    supportingText = stringResource(Res.string.invalid_public_key),
                    maxLines = 1,
                    label = publicKeyLabel,
                )
                // The name and repo fields pass an empty supporting text, so only the error
                // styling marks an invalid value.
                TypedOutlinedTextFieldWithError(
                    value = builderName.value,
                    onValueChange = { builderName.value = it },
                    type = OutlinedTextFieldInputType.Alphanumeric,
                    isError = builderNameError.value,
                    supportingText = "",
                    maxLines = 1,
                    label = usernameLabel,
                )
                TypedOutlinedTextFieldWithError(
                    value = repoName.value,
                    onValueChange = { repoName.value = it },
                    type = OutlinedTextFieldInputType.Alphanumeric,
                    isError = repoNameError.value,
                    supportingText = "",
                    maxLines = 1,
                    label = repositoryLabel,
                )
                // The git service is fixed, so this field is shown disabled and ignores edits.
                val codebergChange = remember<(String) -> Unit> { {} }
                // The value comes from the codeberg string resource, not from any passed-in state.
                // The remembered no-op keeps the same callback instance across recompositions.
                OutlinedTextField(
                    value = stringResource(Res.string.codeberg),
                    onValueChange = codebergChange,
                    enabled = false,
                    maxLines = 1,
                )
                Spacer(Modifier.height(8.dp))
                // The uri is read-only here. It is shown as plain text and changes only when the
                // caller updates it.
                Text(uri.value)
                Spacer(Modifier.height(8.dp))
                // For example, a valid key and name with repoNameError true gives false, so the
                // button stays disabled until all three error states are false.
                val enabled = !publicKeyError.value && !builderNameError.value && !repoNameError.value
                // A new SubmitBuilderAction is built on each composition. It reads the states only
                // when clicked, so it submits the values current at click time.
                Button(
                    onClick = SubmitBuilderAction(onBuilder, publicKey, builderName, repoName, independentResource),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    shape = MaterialTheme.shapes.large,
                    content = addBuilderText,
                )
            }
        }
    }
}
