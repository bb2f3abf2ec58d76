/*
 * Starts the real activity against the stub server and checks that the home list and the title
 * appear.
 */
package dev.bg.prinoro

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The stub rule runs first, so the app's hosts point at it before the activity launches.
     */
    @get:Rule(order = 0) val stub = StubServerRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startsOnTheHomeListOfTheStubsApps() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Weather").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("rbtlui").assertExists()
    }
}
