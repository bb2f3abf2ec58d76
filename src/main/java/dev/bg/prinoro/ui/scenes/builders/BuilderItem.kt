/*
 * Renders one builder of the list as a clickable card, taking a lazy-list scope and an index like
 * any item content lambda. A tap writes the builder into the dialog holder shared with the scene,
 * which then shows its info dialog. A long press opens the builder's URL.
 */
package dev.bg.prinoro.ui.scenes.builders

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler

import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.ui.scenes.app.builderCardContent

import java.util.concurrent.atomic.AtomicReference

// Item content for one builder in the builder list.
class BuilderItem(
    private val items: List<Builder>,
    private val uriHandler: AndroidUriHandler,
    private val builderInfoDialog: AtomicReference<MutableState<Builder?>?>,
    private val state: BuilderContract.State,
    private val viewModel: BuilderViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, because items[index] throws otherwise.
        val builder = items[index]

        // If get() returns null, a tap does nothing, since the safe call skips the write.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { uriHandler.openUri(builder.url) },
                    onClick = { builderInfoDialog.get()?.value = builder }
                ),
            content = builderCardContent(builder, state, viewModel)
        )
    }
}
