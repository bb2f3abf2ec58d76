/*
 * Tests the repository that combines builder indexes with the app list, using the stub server and
 * the Koin graph that the application starts. StubServerRule gives each test its own copy of the
 * stub data, so edits to index files affect only that test. The tests cover the first fetch and
 * its cache, a forced refetch, skipped broken indexes, the case with neither server nor cache, and
 * the stored settings.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.StubServerRule
import dev.bg.prinoro.data.Builders
import dev.bg.prinoro.data.model.Reproducibility
import dev.bg.prinoro.koin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RBRepositoryTest {
    @get:Rule val stub = StubServerRule()

    /**
     * The ids the stub data yields when every builder's index loads.
     */
    private val builtApps = setOf(
        "org.example.notes", "org.example.weather", "org.example.chess", "org.example.radio", "org.example.clock",
    )

    @Test fun fetchesStoresThenServesFromTheCacheUntilForced() = runBlocking {
        val repository = koin<RBRepository>()
        // Passing false asks for no forced fetch; the second value of the pair reports whether the
        // list came from the cache.
        val (apps, fromCache) = repository.getAppsWithReproducibility(false)
        assertFalse(fromCache)
        // apps that no builder built, and builds of apps that IzzyOnDroid lacks, are left out
        assertEquals(builtApps, apps!!.map { it.id }.toSet())
        val weather = apps.single { it.id == "org.example.weather" }
        assertEquals("Weather", weather.name)
        assertEquals("Sun Works", weather.author)
        assertEquals(
            setOf(
                Reproducibility("izzyondroid", 20, 1700000500, true),
                Reproducibility("izzyondroid", 10, 1700000100, true),
                Reproducibility("asmith", 10, 1700000050, false),
            ),
            weather.reproducibility.toSet(),
        )

        // With a cache in place, a call that isn't forced is served from it, with the same reports
        // for each app.
        val (cached, fromCacheNow) = repository.getAppsWithReproducibility(false)
        assertTrue(fromCacheNow)
        assertEquals(apps.associate { it.id to it.reproducibility.toSet() }, cached!!.associate { it.id to it.reproducibility.toSet() })

        // a forced call fetches again and replaces the stored builds
        val index = File(stub.data, "jdoe/rbtlog/index.json")
        // Turning jdoe's null result into true shows whether the forced call really fetched again:
        // radio's only report then comes back reproducible.
        index.writeText(index.readText().replace("\"reproducible\": null", "\"reproducible\": true"))
        val (fresh, fromCacheForced) = repository.getAppsWithReproducibility(true)
        assertFalse(fromCacheForced)
        assertEquals(listOf(Reproducibility("jdoe", 5, 1700000400, true)), fresh!!.single { it.id == "org.example.radio" }.reproducibility)
        val (recached, _) = repository.getAppsWithReproducibility(false)
        // A single report after the refetch means the stored builds were replaced, not added to.
        assertEquals(1, recached!!.single { it.id == "org.example.radio" }.reproducibility.size)
    }

    /**
     * A deleted index and one that isn't JSON are both skipped; radio drops out because, with
     * jdoe's index broken, no remaining builder built it.
     */
    @Test fun skipsMissingOrBrokenBuilderIndexesAndGivesNoListWithoutServerOrCache() = runBlocking {
        File(stub.data, "asmith/rbtlog/index.json").delete()
        File(stub.data, "jdoe/rbtlog/index.json").writeText("{ not json")
        val repository = koin<RBRepository>()
        val (apps, _) = repository.getAppsWithReproducibility(false)
        assertEquals(setOf("izzyondroid"), apps!!.flatMap { it.reproducibility }.map { it.builder }.toSet())
        assertEquals(setOf("org.example.notes", "org.example.weather", "org.example.chess", "org.example.clock"), apps.map { it.id }.toSet())
    }

    /**
     * Closing the server before any fetch leaves neither network nor cache, so the list is null
     * and isn't marked as cached.
     */
    @Test fun withTheServerGoneAndNothingCachedThereIsNoList() = runBlocking {
        stub.server.close()
        val (apps, fromCache) = koin<RBRepository>().getAppsWithReproducibility(false)
        assertNull(apps)
        assertFalse(fromCache)
    }

    /**
     * The default builder starts as the first known builder and lastUpdate starts unset; both keep
     * their values once written.
     */
    @Test fun settingsKeepTheDefaultBuilderAndTheLastUpdate() = runBlocking {
        val store = koin<StoreRepositoryImpl>()
        assertEquals(Builders.all.first().publicKey, store.getDefaultBuilder().first())
        assertNull(store.settings.lastUpdate.first())
        store.setDefaultBuilder(Builders.all[1].publicKey)
        store.settings.lastUpdate(1234L)
        assertEquals(Builders.all[1].publicKey, store.getDefaultBuilder().first())
        assertEquals(1234L, store.settings.lastUpdate.first())
    }
}
