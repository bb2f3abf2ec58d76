/*
 * Supplies two lazy-list item bodies chosen by classId. For 0 it casts the held object to
 * HomeViewModel and emits RefreshBanner with a remembered action that calls onRefresh. For any
 * other id it casts the same object to AndroidUriHandler and emits a centered column node holding
 * a text and a card-shaped button, whose remembered action wraps that handler. Both bodies read
 * the changed flags first and skip when nothing relevant changed, and every group they open is
 * closed in matching order.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.CardKt
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidUriHandler
import coil3.`ImageLoader$Builder$$ExternalSyntheticLambda0`
import dev.bg.prinoro.ui.scenes.builders.`ComposableSingletons$BuilderSceneKt`
import io.ktor.http.RefreshBanner
import kotlin.Unit
import okhttp3.TlsVersion
import prinoro.composeapp.generated.resources.CommonMainString0

class HomeSceneItemContent(private val classId: Int, private val viewModel: Any) :
    Function3<LazyItemScopeImpl, ComposerImpl, Int, Unit> {
    override fun invoke(p1: LazyItemScopeImpl, p2: ComposerImpl, p3: Int) {
        when(classId){
            // refresh banner item
            0 -> {
                var i = p3
                if ((i and 6) == 0) {
                    // When the bits under mask 6 are unset, the scope's state is unknown, so the
                    // composer is asked: 4 marks it changed and 2 marks it unchanged.
                    i = i or if (p2.changed(p1)) 4 else 2
                }
                // Mask 19 keeps bit 0 and the scope bits. E.g. p3=16 with an unchanged scope gives
                // i=18, so a skipping composer jumps past the banner, while p3=0 gives 2 and the
                // banner composes.
                if ((i and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    p2.startReplaceGroup(-1239372053)
                    val model = viewModel as HomeViewModel
                    val changed = p2.changedInstance(model)
                    var remembered = p2.rememberedValue()
                    // The lambda is rebuilt only when the view model instance differs or the slot
                    // is still empty, so recompositions reuse the same action.
                    if (changed || remembered === Composer.Empty) {
                        remembered = { model.onRefresh() }
                        p2.updateRememberedValue(remembered)
                    }
                    p2.end(false)
                    @Suppress("UNCHECKED_CAST")
                    RefreshBanner(
                        p1,
                        remembered as () -> Unit,
                        p2,
                        i and 14
                    )
                }
            }
            // "get started" item: centered column with a text and a button
            else->{
                // Infix and binds tighter than !=, so this tests (p3 and 17). E.g. p3=16 on a
                // skipping composer takes the else branch, while p3=0 composes.
                if (p3 and 17 != 16 || !p2.skipping) {
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                    val spacing = 16f
                    // Passes 16 as the second padding value, while default mask 1 leaves the first
                    // padding argument at its default.
                    val paddedModifier = SpacerKt.`padding_VpY3zN4$default`(modifier, 0.0f, spacing, 1)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.SpacedAligned(spacing),
                        Alignment.CenterHorizontally,
                        p2,
                        54
                    )
                    val compoundKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(p2, paddedModifier)
                    val constructor = ComposeUiNode.Constructor
                    // emit the column layout node
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(constructor)
                    } else {
                        p2.useNode()
                    }
                    AnchoredGroupPath.set_impl(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the stored one differs,
                    // which avoids an update on every recomposition.
                    if (p2.inserting || p2.rememberedValue() != compoundKeyHash) {
                        `Scale$$ExternalSyntheticOutline0`.m(compoundKeyHash, p2, compoundKeyHash, setKeyHash)
                    }
                    AnchoredGroupPath.set_impl(p2, materializedModifier, ComposeUiNode.SetModifier)
                    TextKt.Text__4IGK_g(
                        TlsVersion.Companion.stringResource(CommonMainString0.builder_get_started, p2),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p2, 0, 0, 131070
                    )
                    p2.startReplaceGroup(-1249753546)
                    val uriHandler = viewModel as AndroidUriHandler
                    val temp = p2.changedInstance(uriHandler)
                    var value = p2.rememberedValue()
                    // As with the banner action, the button action is remembered and rebuilt only
                    // for a new handler instance or an empty slot.
                    if (temp || value === Composer.Empty) {
                        value = `ImageLoader$Builder$$ExternalSyntheticLambda0`(6, uriHandler)
                        p2.updateRememberedValue(value)
                    }
                    p2.end(false)
                    p2.startReplaceableGroup(1266660211)
                    // The button shape is read from the filled card container token inside its own
                    // replaceable group.
                    val shape = ShapesKt.getValue(FilledCardTokens.ContainerShape, p2)
                    p2.end(false)
                    @Suppress("UNCHECKED_CAST")
                    CardKt.Button(
                        value as () -> Unit,
                        null,
                        false,
                        shape,
                        null,
                        null,
                        null,
                        null,
                        null,
                        `ComposableSingletons$BuilderSceneKt`.getStartedText,
                        p2,
                        805306368,
                        0x1f6
                    )
                    p2.end(true)
                } else {
                    p2.skipToGroupEnd()
                    return
                }
            }

        }
    }
}
