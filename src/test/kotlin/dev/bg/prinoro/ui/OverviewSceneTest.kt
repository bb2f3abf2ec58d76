/*
 * A Robolectric UI test for the overview scene, opened from the fourth top bar action. It waits
 * for the headline count and one summary line for each builder, then goes back to the home list.
 */
package dev.bg.prinoro.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dev.bg.prinoro.MainActivity
import dev.bg.prinoro.StubServerRule
import dev.bg.prinoro.topBar
import dev.bg.prinoro.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class OverviewSceneTest {
    @get:Rule(order = 0) val stub = StubServerRule()
    @get:Rule(order = 1) val rule = createEmptyComposeRule()

    @Test fun countsTheStoredBuildsPerBuilderAndGoesBack() {
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitFor("Weather")
        rule.topBar()[3].performClick()
        // six IzzyOnDroid apps; Notes, Weather and Chess have a reproducible build
        rule.waitFor("3 of 6 IzzyOnDroid apps have a reproducible build")
        // Each percentage is reproducible over built, shown with two decimals: 2/4 gives 50.00%,
        // 2/3 gives 66.67%, and 0/1 gives 0.00%.
        rule.waitFor("izzyondroid: 2 of 4 built apps reproducible (50.00%)")
        rule.waitFor("jdoe: 2 of 3 built apps reproducible (66.67%)")
        rule.waitFor("asmith: 0 of 1 built apps reproducible (0.00%)")
        // The first top bar action goes back to the home list.
        rule.topBar()[0].performClick()
        rule.waitFor("Weather")
    }
}
