/*
 * Robolectric UI tests for the app details scene, reached by launching MainActivity and tapping
 * "Notes" on the home list. They cover the header's external links, the default builder's log card
 * expanding and collapsing, switching to another builder, a builder with no log, and the back
 * action. The stub server rule has order 0, so under JUnit's rule ordering it wraps the compose
 * rule: it is set up before the compose rule and torn down after it. Outgoing links are read from
 * the intents that Robolectric records, not from any real browser.
 */
package dev.bg.prinoro.ui

import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.bg.prinoro.MainActivity
import dev.bg.prinoro.StubServerRule
import dev.bg.prinoro.db.Builder
import dev.bg.prinoro.koin
import dev.bg.prinoro.repository.RBRepository
import dev.bg.prinoro.shows
import dev.bg.prinoro.topBar
import dev.bg.prinoro.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class AppSceneTest {
    @get:Rule(order = 0) val stub = StubServerRule()
    @get:Rule(order = 1) val rule = createEmptyComposeRule()

    /**
     * Robolectric's shadow application pops the next recorded started activity, so each call
     * returns the intent started since the last read, or null if no activity was started.
     */
    private fun openedUri(): String? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.dataString

    /**
     * Waiting for "Notes" before clicking avoids clicking before the home list has loaded. "by
     * Jane Roe" is the header text that marks the details scene as shown.
     */
    private fun openNotes() {
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitFor("Notes")
        rule.onNodeWithText("Notes").performClick()
        rule.waitFor("by Jane Roe")
    }

    /**
     * A builder's name can also appear in text that cannot be clicked, so the final click matches
     * only clickable nodes with that text.
     */
    private fun chooseBuilder(name: String) {
        rule.onNodeWithText("Choose a different builder").performClick()
        rule.waitFor(name)
        rule.onNode(hasText(name) and hasClickAction()).performClick()
    }

    /** The expand arrow of the (only) tag card: the one button below the top bar without text. */
    private fun arrow() = rule.onNode(
        hasClickAction() and !hasText("", substring = true) and SemanticsMatcher("below the top bar") {
            // Every text contains the empty substring, so the negated matcher above drops any node
            // that has text at all. This bound then drops the top bar's icon buttons, whose tops
            // sit at or above 64 px in the root.
            it.boundsInRoot.top > 64f
        },
    )

    /**
     * The Source code link goes to the app's own URL. The IzzyOnDroid link is built on the
     * server's URL, so it is compared with stub.server.url.
     */
    @Test fun headerLinksAndTheDefaultBuildersLogWhoseCardExpands() {
        openNotes()
        rule.onNodeWithText("Source code").performClick()
        assertEquals("https://example.org/notes", openedUri())
        rule.onNodeWithText("IzzyOnDroid").performClick()
        assertEquals("${stub.server.url}/fdroid/index/apk/org.example.notes", openedUri())

        rule.waitFor("v1.2")
        rule.onNodeWithText("izzyondroid").assertExists()
        // The expanded log is checked as one text with its lines joined by newlines.
        val log = "\$ rbtlog build org.example.notes v1.2\nbuilding org.example.notes v1.2 as izzyondroid\n" +
            "comparing with the published APK\nreproducible"
        // The log must be hidden before the arrow is pressed, so the expansion is really caused by
        // the click.
        assertFalse(rule.shows(log))
        val arrow = arrow()
        arrow.performClick()
        rule.waitFor(log)
        arrow.performClick()
        // Collapsing may not hide the text at once, so the check polls for up to 5 seconds instead
        // of asserting right away.
        rule.waitUntil(5_000) { !rule.shows(log) }
    }

    /**
     * A builder written straight into the repository before launch is expected not to appear in
     * the builder chooser, as the check on "carol" confirms.
     */
    @Test fun anotherBuildersLogAndABuilderWithoutOne() {
        koin<RBRepository>().addBuilder(Builder("ABCD1234", "carol", "results", null, "Independent", "Codeberg"))
        openNotes()
        rule.waitFor("v1.2")
        rule.onNodeWithText("Choose a different builder").performClick()
        rule.waitFor("asmith")
        assertFalse(rule.shows("carol"))
        rule.onNode(hasText("jdoe") and hasClickAction()).performClick()
        rule.waitFor("v1.2")
        arrow().performClick()
        // Only part of jdoe's log is known, so the check waits for any node containing "as jdoe".
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("as jdoe", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        chooseBuilder("asmith")
        // asmith has no log for Notes, so the card shows the fetch error, and the version tag
        // "v1.2" must be gone.
        rule.waitFor("Failed to fetch log for this builder\nPerhaps they haven't built this app yet!")
        assertFalse(rule.shows("v1.2"))
    }

    @Test fun backReturnsHome() {
        openNotes()
        // The first top bar action is the back button; reaching "Weather" means the home list is
        // shown again.
        rule.topBar()[0].performClick()
        rule.waitFor("Weather")
        assertFalse(rule.shows("by Jane Roe"))
    }
}
