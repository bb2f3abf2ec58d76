/*
 * Submits the add-builder form. It builds a Builder from the three shared input states and hands
 * it to onBuilder, then resets those inputs so the dialog shows a fresh form.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.runtime.MutableState

import dev.bg.prinoro.db.Builder

internal class SubmitBuilderAction(
    private val onBuilder: (Builder) -> Unit,
    private val publicKey: MutableState<String>,
    private val builderName: MutableState<String>,
    private val repoName: MutableState<String>,
    private val independentResource: String,
) : () -> Unit {
    override fun invoke() {
        // The fourth argument is always null, and the service is fixed to "Codeberg", matching the
        // disabled field in the dialog.
        val builder =
            Builder(
                publicKey.value,
                builderName.value,
                repoName.value,
                null,
                independentResource,
                "Codeberg",
            )
        onBuilder(builder)
        // The reset runs after onBuilder, so the callback gets the typed values. The repo name
        // goes back to "rbtlog" rather than to empty, and is written only when it differs.
        publicKey.value = ""
        builderName.value = ""
        if (repoName.value != "rbtlog") repoName.value = "rbtlog"
    }
}
