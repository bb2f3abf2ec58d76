/*
 * Acts as a one-argument callback whose mode is fixed by the constructor used. With classId 0 it
 * binds an app's id, name, author, source and icon to a prepared statement, in the insert's column
 * order. With classId 1 it adds items to the app scene's lazy list from the scene state, the log
 * list state, a URI handler, text and a shared reference. The generic first to fourth fields hold
 * different values in each mode, and invoke casts them back.
 */
package dev.bg.prinoro.db

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListIntervalContentItemClosure3
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.AndroidUriHandler
import app.cash.sqldelight.driver.android.AndroidStatement
import dev.bg.prinoro.ui.scenes.app.AppContract
import dev.bg.prinoro.ui.scenes.app.AppSceneAppSceneClosure3x2
import dev.bg.prinoro.ui.scenes.app.AppSceneTagCardClosure2
import dev.bg.prinoro.ui.scenes.app.`ComposableSingletons$AppSceneKt`
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.compose.resources.StringResourcesUtilsReplaceWithArgsClosure

// classId 0 binds the five app columns to a statement; classId 1 fills the app scene's LazyColumn.
public class AppQueriesLambda2 : (Any?) -> Unit {
    /**
     * 0 means statement binding and any other value means list building; only the constructors set
     * it.
     */
    public val classId: Int
    public val first: Any?
    public val second: Any?
    public val third: Any?
    public val text: String
    /**
     * Holds the icon string in mode 0 and the AtomicReference in mode 1, both of which are
     * Serializable.
     */
    public val fourth: Serializable?

    public constructor(
        state: AppContract.State?,
        logs: State<*>,
        uriHandler: AndroidUriHandler,
        text: String,
        ref: AtomicReference<Any?>,
    ) {
        classId = 1
        first = state
        second = logs
        third = uriHandler
        this.text = text
        fourth = ref
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(o: Any?) {
        when (classId) {
            0 -> {
                // Indices 0 to 4 follow id, name, author, source and icon, matching the INSERT
                // column list.
                val statement = o as AndroidStatement
                statement.bindString(0, text)
                statement.bindString(1, first as String?)
                statement.bindString(2, second as String?)
                statement.bindString(3, third as String?)
                statement.bindString(4, fourth as String?)
            }
            else -> {
                val content = o as LazyListIntervalContent
                // A null state skips the tag card and falls through to the loading item, because
                // both safe calls below yield null.
                val state = first as AppContract.State?
                if (state != null) {
                    val app = state.app
                    if (app != null) {
                        val tagCard = AppSceneTagCardClosure2(app, third as AndroidUriHandler, text, 1)
                        content.item(content = ComposableLambdaImpl(-1880987925, tagCard, true))
                    }
                }
                // An error takes priority over a loaded log; the loading placeholder shows only
                // when both are null.
                if (state?.error != null) {
                    val errorItem = AppSceneAppSceneClosure3x2(state, fourth as AtomicReference<Any?>, 1)
                    content.item(content = ComposableLambdaImpl(-374482806, errorItem, true))
                } else if (state?.log != null) {
                    val logs = (second as State<*>).value as List<*>
                    val size = logs.size
                    val contentType = StringResourcesUtilsReplaceWithArgsClosure(1, logs)
                    val itemContent = LazyListIntervalContentItemClosure3(3, logs)
                    val composable = ComposableLambdaImpl(-632812321, itemContent, true)
                    val interval = UiApplier(null, contentType, composable)
                    // A single interval covers every log entry, so a list of 3 logs adds 3 lazy
                    // items.
                    content.intervals.addInterval(size, interval)
                } else {
                    content.item(content = `ComposableSingletons$AppSceneKt`.loadingItem)
                }
            }
        }
    }

    public constructor(
        id: String,
        name: String?,
        author: String?,
        source: String?,
        icon: String?,
    ) {
        classId = 0
        text = id
        first = name
        second = author
        third = source
        fourth = icon
    }
}
