package dev.bg.prinoro

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File

/**
 * The stub server on a free port of this machine, serving a copy of stubs/data, with the app's host
 * settings pointed at it; Koin (started by the Application) is stopped after each test.
 */
class StubServerRule : ExternalResource() {
    val data: File = File.createTempFile("stub", "data").apply { delete() }
    lateinit var server: StubServer

    override fun before() {
        File("stubs/data").copyRecursively(data)
        start()
    }

    fun start() {
        server = StubServer(data)
        server.pointAppHere()
    }

    override fun after() {
        server.close()
        stopKoin()
        data.deleteRecursively()
    }
}

inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** Runs the main looper until [done] holds, for at most ten seconds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The clickable nodes of the top bar, from left to right. */
fun ComposeTestRule.topBar(): List<SemanticsNodeInteraction> = onAllNodes(hasClickAction()).let { nodes ->
    nodes.fetchSemanticsNodes().indices.map { nodes[it] }
        .filter { it.fetchSemanticsNode().boundsInRoot.let { bounds -> bounds.bottom <= 64f && bounds.width > 0f } }
        .sortedBy { it.fetchSemanticsNode().boundsInRoot.left }
}

fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

fun ComposeTestRule.waitFor(text: String) = waitUntil(10_000) { shows(text) }
