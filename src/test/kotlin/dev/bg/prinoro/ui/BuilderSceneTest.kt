/*
 * Robolectric UI tests for the builders scene, opened from the third top bar action on the home
 * list. They check the built-in builders and their keys, and that setting a default changes which
 * builder the app details show. They also cover the info dialog's copy-to-clipboard action and the
 * long press that opens a builder's page. Adding a builder is checked with key validation and with
 * persistence across a new activity launch, and removing one is checked too. The stored default is
 * read through StoreRepositoryImpl between UI steps, so the tests can wait until the write has
 * landed.
 */
package dev.bg.prinoro.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.bg.prinoro.MainActivity
import dev.bg.prinoro.StubServerRule
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.koin
import dev.bg.prinoro.repository.StoreRepositoryImpl
import dev.bg.prinoro.shows
import dev.bg.prinoro.topBar
import dev.bg.prinoro.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// 320dp wide: at 360dp a dialog with text fields keeps re-laying out under Robolectric
@Config(qualifiers = "w320dp-h1400dp")
class BuilderSceneTest {
    @get:Rule(order = 0) val stub = StubServerRule()
    @get:Rule(order = 1) val rule = createEmptyComposeRule()

    /**
     * This is a getter, so each use fetches the application context afresh.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * This takes the first value the stored default-builder flow emits, so each call inside a
     * waitUntil reads the current value.
     */
    private fun defaultBuilder() = runBlocking { koin<StoreRepositoryImpl>().getDefaultBuilder().first() }

    /**
     * The scenario is returned so that a test can close it and launch again, to check that data
     * outlives the activity.
     */
    private fun openBuilders(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        rule.waitFor("Weather")
        rule.topBar()[2].performClick()
        rule.waitFor("asmith")
    }

    /**
     * A text field's label is part of its text semantics, so the field is found by its label
     * together with the set-text action.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    private fun addBuilder(key: String, name: String) {
        rule.topBar()[1].performClick()
        field("Public key").performTextReplacement(key)
        field("Username").performTextReplacement(name)
        // "Add builder" is also the dialog's title, so only the clickable node is matched.
        rule.onNode(hasText("Add builder") and hasClickAction()).performClick()
        rule.waitFor(name)
    }

    @Test fun listsTheBuildersAndSetsTheDefaultThatTheAppDetailsUse() {
        openBuilders()
        listOf("izzyondroid", "jdoe", "asmith", "Independent", "55BC B8CB 0F0E C676 75D4 EA36 5841 AA5B BD64 591E")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // "IzzyOnDroid" appears on two list rows.
        assertEquals(2, rule.onAllNodesWithText("IzzyOnDroid").fetchSemanticsNodes().size)
        val setDefault = rule.onAllNodesWithText("Set as default")
        // The button is disabled for the builder that is already the default, here the first one.
        // Clicking the second button moves the disabled state to the second row.
        setDefault[0].assertIsNotEnabled()
        setDefault[1].assertIsEnabled().performClick()
        // The default is written asynchronously, so the test polls until the stored key equals the
        // second built-in builder's key.
        rule.waitUntil(5_000) { defaultBuilder() == Builders.all[1].publicKey }
        rule.onAllNodesWithText("Set as default")[1].assertIsNotEnabled()
        rule.onAllNodesWithText("Set as default")[0].assertIsEnabled()

        rule.topBar()[0].performClick()
        rule.waitFor("Notes")
        rule.onNodeWithText("Notes").performClick()
        rule.waitFor("v1.2")
        // After the default changes, the Notes details open with jdoe's result instead of
        // izzyondroid's.
        rule.onNodeWithText("jdoe").assertExists()
    }

    @Test fun theInfoDialogCopiesTheKeyAndALongPressOpensTheBuildersPage() {
        openBuilders()
        rule.onNodeWithText("jdoe").performClick()
        rule.waitFor("Close")
        // The info dialog for a built-in builder offers no Remove button.
        assertFalse(rule.shows("Remove"))
        // The formatted key appears twice on screen, in the list row and in the open dialog. The
        // second match is the one clicked.
        rule.onAllNodesWithText("36A3 4368 8245 BD62 4E30 29EC 2236 AA62 2761 6885")[1].performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the key as stored, without the spaces used on screen.
        assertEquals(Builders.all[1].publicKey, clipboard.primaryClip!!.getItemAt(0).text.toString())
        rule.onNodeWithText("Close").performClick()
        rule.waitUntil(5_000) { !rule.shows("Close") }

        rule.onNodeWithText("asmith").performTouchInput { longClick() }
        // A long press on a row starts an activity whose URI is the builder's page under the
        // server's URL.
        assertEquals("${stub.server.url}/asmith/rbtlog", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test fun addChecksTheKeyThenStoresTheBuilderForLaterStarts() {
        val first = openBuilders()
        rule.topBar()[1].performClick()
        // "12XY" must be rejected: the error shows and Add builder stays disabled. The repository
        // URL preview is already built from the username "bob".
        field("Public key").performTextReplacement("12XY")
        field("Username").performTextReplacement("bob")
        field("Repository").assertExists()
        rule.onNodeWithText("Invalid public key").assertExists()
        rule.onNode(hasText("Add builder") and hasClickAction()).assertIsNotEnabled()
        rule.onNodeWithText("${stub.server.url}/bob/rbtlog").assertExists()
        field("Public key").performTextReplacement("ABCDEF0123")
        assertFalse(rule.shows("Invalid public key"))
        rule.onNode(hasText("Add builder") and hasClickAction()).assertIsEnabled().performClick()
        rule.waitFor("bob")
        // The stored key "ABCDEF0123" is shown in groups of four, as "ABCD EF01 23".
        rule.onNodeWithText("ABCD EF01 23").assertExists()

        // The builder must still be listed after the first activity is closed and a new one is
        // launched.
        first.close()
        openBuilders()
        rule.waitFor("bob")
    }

    @Test fun removeDeletesAnAddedBuilderAndMakesTheFirstBuiltInOneTheDefault() {
        openBuilders()
        addBuilder("ABCDEF0123", "bob")
        // Making the added builder the default first lets the test check what happens when the
        // default builder is removed.
        runBlocking { koin<StoreRepositoryImpl>().setDefaultBuilder("ABCDEF0123") }
        rule.onNodeWithText("bob").performClick()
        rule.onNodeWithText("Remove").performClick()
        rule.waitUntil(5_000) { !rule.shows("bob") }
        // After the removal, the default falls back to the first built-in builder.
        rule.waitUntil(5_000) { defaultBuilder() == Builders.all[0].publicKey }
        openBuilders()
        assertFalse(rule.shows("bob"))
    }
}
