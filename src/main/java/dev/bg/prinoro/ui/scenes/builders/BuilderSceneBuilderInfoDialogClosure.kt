/*
 * Renders a builder's details as a dialog body: avatar, name, collective label, public key and
 * action buttons. The class is itself a composable function value, so a dialog host can take an
 * instance as its content and call it during composition. Data comes in only through the
 * constructor, and user actions leave only through the two callbacks and the clipboard. Whether a
 * remove button appears depends on isSupplementaryBuilder, which is read each time the content
 * composes.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.data.model.Independent
import dev.bg.prinoro.data.model.Organisation
import dev.bg.prinoro.ui.components.AvatarImage
import dev.bg.prinoro.ui.components.MonospaceText

import org.jetbrains.compose.resources.stringResource

import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.close
import prinoro.composeapp.generated.resources.independent
import prinoro.composeapp.generated.resources.remove

// Dialog surface showing a builder's details, with remove/close actions.
class BuilderSceneBuilderInfoDialogClosure(
    private val builder: Builder,
    private val clipboard: ClipboardManager,
    private val isSupplementaryBuilder: State<Boolean>,
    private val onDismissRequest: () -> Unit,
    private val onRemove: (Builder) -> Unit
) : @Composable () -> Unit {
    /**
     * Builds the whole tree from the fields on each call, holding no state of its own, so a change
     * to the builder means passing in a new instance.
     */
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            // Centres every child and puts 12dp between them, so the avatar, the text block, the
            // key and the buttons stack evenly down a full-width column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp, 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AvatarImage(builder)
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // One line with an ellipsis keeps a long name from growing the dialog's
                    // height.
                    Text(
                        text = builder.name,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The when has no else branch, so it must cover every kind of collective.
                    // Adding another kind of collective would stop this from compiling until a
                    // label is given for it.
                    val s: String = when (val collective = builder.collective) {
                        is Independent -> stringResource(Res.string.independent)
                        is Organisation -> collective.name
                    }
                    Text(
                        text = s,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Public key split into space-separated groups; clicking it copies the key
                MonospaceText(
                    text = builder.publicKey
                        .chunked(4)
                        .joinToString(" "),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable(
                            onClick = { clipboard.setText(AnnotatedString(builder.publicKey)) }
                        )
                )
                // Reading .value during composition ties this branch to the state. When the flag
                // changes, the content recomposes and swaps between the two-button row and the
                // single close button.
                if (isSupplementaryBuilder.value) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // onRemove runs before onDismissRequest, so the builder is handed off for
                        // removal and then the dialog is asked to close. The error container
                        // colour marks this as the destructive choice.
                        Button(
                            onClick = { onRemove(builder); onDismissRequest() },
                            colors = ButtonDefaults.buttonColors()
                                .copy(containerColor = MaterialTheme.colorScheme.error)
                        ) {
                            Text(
                                text = stringResource(Res.string.remove),
                                fontSize = 16.sp
                            )
                        }
                        // Closing only asks the host to dismiss. Nothing is removed, and the
                        // clipboard is untouched unless the key was clicked.
                        Button(onClick = onDismissRequest) {
                            Text(
                                text = stringResource(Res.string.close),
                                fontSize = 16.sp
                            )
                        }
                    }
                } else {
                    // Builders that are not supplementary get no remove action. The only way out
                    // from here is dismissal.
                    Button(onClick = onDismissRequest) {
                        Text(
                            text = stringResource(Res.string.close),
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
