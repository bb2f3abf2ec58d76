/*
 * Shows the overview screen: a top bar with a back button, then a scrolling column with an overall
 * coverage line and one pie chart item per builder. It collects the view model's state and, on
 * each change, rebuilds the column's items from the counts and from the map of builders to the
 * apps they built.
 */
package dev.bg.prinoro.ui.scenes.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.bg.prinoro.ui.LocalNavigator
import org.jetbrains.compose.resources.stringResource
import dev.bg.prinoro.ui.sceneViewModel
import dev.bg.prinoro.ui.scenes.app.goBackIcon
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.iod_coverage
import prinoro.composeapp.generated.resources.overview

/** How many IzzyOnDroid apps have a reproducible build, and a pie chart per built-in builder. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverviewScene() {
    val viewModel = sceneViewModel<OverviewViewModel>()
    val navigator = LocalNavigator.current
    // Reading through the delegate recomposes the scene whenever the state flow emits.
    val state by viewModel._state.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.overview)) },
                navigationIcon = { IconButton(onClick = navigator::goBack, content = goBackIcon) },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Copied into locals so the null checks below can smart-cast them; the delegated state
            // property cannot be smart-cast.
            val appCount = state.appCount
            val reproducibleCount = state.reproducibleCount
            if (appCount != null && reproducibleCount != null) {
                item {
                    Text(
                        stringResource(Res.string.iod_coverage, reproducibleCount, appCount),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // A null map yields no builder items; entries are emitted in the map's iteration
            // order.
            state.builderOverview.orEmpty().entries.forEach { entry ->
                // The apps this builder built, and those of them it reproduced
                val reproducibleApps = ArrayList(entry.value.filter { app ->
                    app.reproducibility.any { it.builder == entry.key.name && it.reproducible == true }
                })
                // An app counts for a builder when any of that builder's reports for it, on any
                // version, is reproducible; 2 of 3 apps gives 0.6666667, and a builder with no
                // apps gets 0 instead of the NaN that 0/0 would produce.
                val reproducibleFraction = if (entry.value.isEmpty()) 0f else reproducibleApps.size.toFloat() / entry.value.size
                val content = BuilderOverviewItem(reproducibleFraction, state, reproducibleApps, entry)
                item { content(this) }
            }
        }
    }
}
