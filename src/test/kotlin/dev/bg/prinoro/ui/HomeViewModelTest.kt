/*
 * Tests HomeViewModel directly, not through the UI. The model is taken from koin, and the test
 * polls until its internal `_state` stops loading. It then checks the per-app summaries built from
 * the server's data: matching, outdated, unreproducible and errored builders, plus a total
 * reproducibility value. It also checks re-sorting by name and by the number of builders of the
 * newest version.
 */
package dev.bg.prinoro.ui

import dev.bg.prinoro.StubServerRule
import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import dev.bg.prinoro.koin
import dev.bg.prinoro.ui.scenes.home.HomeContract.Reproducibility
import dev.bg.prinoro.ui.scenes.home.HomeViewModel
import dev.bg.prinoro.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Loading runs asynchronously, so the state is read only after `loading` turns false.
     */
    private fun loaded(): HomeViewModel = koin<HomeViewModel>().also { model ->
        waitUntil { !model._state.value.loading }
    }

    @Test fun entriesSummariseTheNewestBuiltVersionNewestFirst() {
        val apps = loaded()._state.value.apps!!
        assertEquals(listOf("Weather", "Radio", "Clock", "Notes", "Chess"), apps.map { it.name })
        val weather = apps[0]
        // izzyondroid built version 20; asmith only built version 10
        assertEquals(listOf("izzyondroid"), weather.buildersMatchingMaxVersion)
        assertEquals(listOf("asmith"), weather.outdatedBuilders)
        // There is one total per app, in list order: Weather, Radio, Clock, Notes, Chess.
        assertEquals(
            listOf(Reproducibility.All, Reproducibility.Null, Reproducibility.None, Reproducibility.All, Reproducibility.Some),
            apps.map { it.total },
        )
        val chess = apps[4]
        assertEquals(listOf("jdoe"), chess.buildersMatchingMaxVersion)
        assertEquals(listOf("izzyondroid"), chess.unreproducibleBuilders)
        assertEquals(listOf("jdoe"), apps[1].erroredBuilders)
    }

    @Test fun sortsByNameAndByBuildersOfTheNewestVersion() {
        val model = loaded()
        // Sorting runs asynchronously, so the test waits for both the new sort key and `loading`
        // to be false before reading the apps.
        model.sortApps(model._apps, Sort.Name, Order.Ascending)
        waitUntil { model._state.value.sort == Sort.Name && !model._state.value.loading }
        assertEquals(listOf("Chess", "Clock", "Notes", "Radio", "Weather"), model._state.value.apps!!.map { it.name })

        model.sortApps(model._apps, Sort.Builders, Order.Descending)
        waitUntil { model._state.value.sort == Sort.Builders && !model._state.value.loading }
        // An app's builder count is the sum of its matching, unreproducible and errored builders.
        // In descending order these counts are expected to read 2, 2, 1, 1, 1.
        val counts = model._state.value.apps!!.map {
            it.buildersMatchingMaxVersion.size + it.unreproducibleBuilders.size + it.erroredBuilders.size
        }
        assertEquals(listOf(2, 2, 1, 1, 1), counts)
        assertEquals(Order.Descending, model._state.value.order)
    }
}
