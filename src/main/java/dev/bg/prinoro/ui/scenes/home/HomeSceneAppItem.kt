/*
 * Renders one row of a lazy app list. It folds the scope's and the index's change state into the
 * flags and may skip the row; otherwise it looks up the entry, remembers a click action built from
 * the navigator and that entry, and hands both to AppCard.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import io.ktor.http.AppCard
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import moe.tlaster.precompose.navigation.Navigator
import okhttp3.internal.http2.Http2Connection.ReaderRunnable

class HomeSceneAppItem(val items:List<HomeContract.AppEntry>, val navigator: Navigator): Lambda<Unit>(4), Function4<LazyItemScopeImpl, Int, ComposerImpl?, Int, Unit> {
    override fun invoke(p1: LazyItemScopeImpl, p2: Int, p3: ComposerImpl?, p4: Int) {
        val index = p2
        var i = p4
        val factor = 4
        if ((p4 and 6) == 0) {
            i = (if (p3!!.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 48) == 0) {
            i = i or if (p3!!.changed(index)) 32 else 16
        }
        // The row is skipped only when the masked bits equal 146 and the composer allows skipping;
        // e.g. p4=128 with both inputs unchanged gives 128|2|16=146.
        if ((i and 147) == 146 && p3!!.skipping) {
            p3.skipToGroupEnd()
            return
        }
        val result = items[index]
        p3!!.startReplaceGroup(234523471)
        p3.startReplaceGroup(-1239360313)
        val result2 = navigator
        val temp = p3.changedInstance(result2) or p3.changedInstance(result)
        var result3 = p3.rememberedValue()
        val value = result3 === Composer.Empty
        // The action is rebuilt only when the navigator or entry instance changed, or when nothing
        // is stored yet.
        if (temp || value) {
            result3 = ReaderRunnable(factor, result2, result)
            p3.updateRememberedValue(result3)
        }
        p3.end(false)
        @Suppress("UNCHECKED_CAST")
        AppCard(p1,result,result3 as () -> Unit,p3,i and 14)
        p3.end(false)
    }
}
