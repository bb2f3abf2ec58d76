/*
 * Renders one builder's item in the overview list: a pie chart split into the reproducible
 * fraction and its remainder, with a centred coverage line under it. The caller works out the
 * fraction and the list of reproduced apps, and this item only lays them out. The pie chart takes
 * a third of the row's width.
 */
package dev.bg.prinoro.ui.scenes.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.bg.prinoro.data.ReproducibilityColors
import dev.bg.prinoro.data.model.AppWithReproducibility
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.ui.components.PieChart
import dev.bg.prinoro.ui.components.PieChartData
import dev.bg.prinoro.util.decimalPlaces

import org.jetbrains.compose.resources.stringResource

import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.builder_coverage

class BuilderOverviewItem(
    private val reproducibleFraction: Float,
    private val state: OverviewContract.State,
    private val reproducibleApps: ArrayList<AppWithReproducibility>,
    private val builderOverview: Map.Entry<Builder, List<AppWithReproducibility>>,) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two slices always add up to one, so a fraction of 0 leaves only the
            // unreproducible colour.
            PieChart(
                listOf(
                    PieChartData(
                        reproducibleFraction,
                        ReproducibilityColors.Reproducible
                    ),
                    PieChartData(
                        1f - reproducibleFraction,
                        ReproducibilityColors.Unreproducible
                    )
                ),
                modifier = Modifier.Companion
                    .fillMaxWidth(0.33f)
            );
            // The coverage line appears only once the overall app and reproducible counts have
            // loaded, even though its own figures come from this builder's entry.
            if (state.appCount != null && state.reproducibleCount != null) {
                // Example: 2 reproduced out of 3 built gives a fraction of about 0.6667, shown as
                // "66.67" alongside the counts 2 and 3 and the builder's name.
                Text(
                    stringResource(
                        Res.string.builder_coverage,
                        reproducibleApps.size,
                        builderOverview.value.size,
                        builderOverview.key.name,
                        (reproducibleFraction * 100).decimalPlaces()
                    ),
                    modifier = Modifier.Companion
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
