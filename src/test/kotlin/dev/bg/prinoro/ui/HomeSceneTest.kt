/*
 * Robolectric UI tests for the home list of apps. They check its newest-first order and the top
 * bar actions that open app details, builders and the overview. Refresh is checked with its
 * cooldown, along with the stale-cache banner, the sort dialog, and retrying after a failed fetch.
 * The list order is measured from each name's on-screen top edge. Refresh behaviour is controlled
 * by moving the stored last-update time back and by editing the server's data files before
 * refreshing.
 */
package dev.bg.prinoro.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dev.bg.prinoro.shows
import dev.bg.prinoro.topBar
import dev.bg.prinoro.waitFor
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dev.bg.prinoro.MainActivity
import dev.bg.prinoro.StubServerRule
import dev.bg.prinoro.koin
import dev.bg.prinoro.repository.StoreRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class HomeSceneTest {
    @get:Rule(order = 0) val stub = StubServerRule()
    @get:Rule(order = 1) val rule = createEmptyComposeRule()

    /**
     * The app names in the order the list shows them by default, newest build first.
     */
    private val names = listOf("Weather", "Radio", "Clock", "Notes", "Chess")

    private fun shows(text: String) = rule.shows(text)

    private fun waitFor(text: String) = rule.waitFor(text)

    /** The top bar's actions: refresh, sort, builders, overview. */
    private fun action(index: Int) = rule.topBar()[index]

    /** The apps' names from the top of the list down. */
    private fun listed() = (names + "Unbuilt").filter(::shows).sortedBy {
        rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top
    }

    private fun lastUpdateMinutesAgo(minutes: Long) = runBlocking {
        // For example, a value of 2 stores a time 120000 ms before now.
        koin<StoreRepositoryImpl>().settings.lastUpdate(System.currentTimeMillis() - minutes * 60_000)
    }

    /** A new build in the stub's data: jdoe built the app that no builder had built. */
    private fun addBuild() {
        // This replaces the first "{" in jdoe's index, inserting a new entry at the start of the
        // top-level object; the trailing comma relies on the object already holding at least one
        // entry. The new timestamp is newer than the existing ones, so the new app is expected at
        // the top of the list.
        val index = File(stub.data, "jdoe/rbtlog/index.json")
        index.writeText(index.readText().replaceFirst("{", """{"org.example.unbuilt": [{"appid": "org.example.unbuilt",
            "tag": "v1", "version_code": 1, "timestamp": 1700000900, "reproducible": true}],"""))
    }

    @Test fun listsTheAppsNewestFirstAndOpensAppBuildersAndOverview() {
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Weather")
        assertEquals(names, listed())
        rule.onNodeWithText("Notes").performClick()
        waitFor("by Jane Roe")
        action(0).performClick() // back

        waitFor("Weather")
        action(2).performClick()
        waitFor("Builders")
        action(0).performClick()
        waitFor("Weather")
        action(3).performClick()
        waitFor("Overview")
    }

    @Test fun refreshFetchesAgainThenShowsTheCooldown() {
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Weather")
        addBuild()
        // Moving the last update 2 minutes back lets the first refresh through, while the
        // immediate second refresh right after it shows the cooldown message.
        lastUpdateMinutesAgo(2)
        action(0).performClick()
        waitFor("Unbuilt")
        // After the refresh, "Unbuilt" comes first as the newest build, ahead of the other five
        // apps.
        assertEquals(listOf("Unbuilt") + names, listed())
        action(0).performClick()
        waitFor("Please wait a minute before refreshing again")
    }

    @Test fun theStaleCacheBannerRefreshes() {
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Weather")
        // 13 × 60 = 780 minutes, which is past the 12-hour age that shows the banner.
        lastUpdateMinutesAgo(13 * 60)
        waitFor("The cached data is more than 12 hours old. Refresh to fetch the newest reproducibility results.")
        addBuild()
        rule.onNode(hasText("Refresh") and hasClickAction()).performClick()
        waitFor("Unbuilt")
        rule.waitUntil(10_000) { !shows("The cached data is more than 12 hours old. Refresh to fetch the newest reproducibility results.") }
    }

    @Test fun theSortDialogReordersTheList() {
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Weather")
        action(1).performClick()
        // the radio buttons: Name, Builders, Time, then Ascending, Descending
        val radios = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
        // Index 0 is Name and index 3 is Ascending.
        radios[0].performClick()
        radios[3].performClick()
        rule.onNode(hasText("Sort") and hasClickAction()).performClick()
        // The check waits until the dialog's "Order" text is gone and the names are in
        // alphabetical order.
        rule.waitUntil(10_000) { !shows("Order") && listed() == names.sorted() }
    }

    @Test fun aFailedFetchShowsRetryWhichFetchesAgain() {
        // The server is closed before launch so that the first fetch fails. It is then started
        // again, and the last update is moved back so Retry is not blocked by the cooldown.
        stub.server.close()
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Failed to fetch the reproducible builds")
        stub.start()
        lastUpdateMinutesAgo(2)
        rule.onNodeWithText("Retry").performClick()
        waitFor("Weather")
    }
}
