/*
 * Draws the home screen and its pieces. HomeScene reads the view model's state into a scaffold
 * whose top bar refreshes, opens the sort dialog or navigates to the builders and overview routes.
 * It hands the body to SceneContent along with the sort flag, state and navigator. Each app
 * becomes a card with a summary icon and one coloured box per builder; boxes of outdated builders
 * get a size callback and a cached draw step that share one width holder. SortDialog seeds
 * remembered holders with the current choice and passes them, with every sort and order option, to
 * its content closure.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.ReproducibilityColors
import dev.bg.prinoro.data.Sort
import dev.bg.prinoro.ui.LocalNavigator
import dev.bg.prinoro.ui.Route
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import dev.bg.prinoro.ui.sceneViewModel
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.cooldown_message
import prinoro.composeapp.generated.resources.stale_cache

/** The colour of builders without a result, and of those that did not build the newest version. */
private val NoResult = Color(0xFF757575)

/** Also the colour of a summary where some builders reproduced the newest version. */
private val Partly = Color(0xFFF9A825)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScene() {
    val viewModel = sceneViewModel<HomeViewModel>()
    val navigator = LocalNavigator.current
    // Loading disables the refresh button, so no second refresh starts while one runs.
    val state by viewModel._state.collectAsState()
    // This scope is cancelled when HomeScene leaves the composition, which stops any snackbar
    // coroutine still running.
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // Resolved here because stringResource needs composition, while the click handler runs outside
    // it.
    val cooldownMessage = stringResource(Res.string.cooldown_message)
    // The sort action only sets this flag; SceneContent receives the flag itself.
    val sortDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = homeTitle,
                actions = {
                    // A refresh within the cooldown shows the cooldown message instead
                    IconButton(onClick = {
                        if (!viewModel.refreshApps(true)) {
                            // The snackbar block runs as a coroutine in the remembered scope,
                            // since the click handler itself cannot suspend.
                            scope.launch(block = ShowCooldownSnackbar(snackbar, cooldownMessage))
                        }
                    }, enabled = !state.loading, content = refreshIcon)
                    IconButton(onClick = { sortDialog.value = true }, content = sortIcon)
                    IconButton(onClick = { navigator.navigate(Route.Builders.route) }, content = buildersIcon)
                    IconButton(onClick = { navigator.navigate(Route.Overview.route) }, content = overviewIcon)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        SceneContent(sortDialog, state, viewModel, navigator)(padding)
    }
}

/**
 * The same 16dp side inset that the builder list uses.
 */
fun Modifier.horizontalContentPadding() = padding(horizontal = 16.dp)

/** Shown when the cache is older than 12 hours; its button refreshes. */
@Composable
fun LazyItemScope.RefreshBanner(onClick: () -> Unit) {
    // Fills the width so the banner lines up with the app cards below it.
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            staleCacheIcon()
            // Weight 1 gives the text the room left by the icon and button, which keeps the button
            // at the row's end.
            Text(text = stringResource(Res.string.stale_cache), modifier = Modifier.weight(1f))
            Button(onClick = onClick, content = refreshText)
        }
    }
}

/** One app: its name and summary, and a box per builder of the newest built version. */
@Composable
fun LazyItemScope.AppCard(entry: HomeContract.AppEntry, onClick: () -> Unit) {
    // onClick makes the whole card one tap target.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = entry.name, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                // The icon's description is the enum entry's name. Null shows no icon, so the name
                // row is just text.
                when (entry.total) {
                    HomeContract.Reproducibility.All -> Icon(Icons.Filled.Done, entry.total.name, tint = ReproducibilityColors.Reproducible)
                    HomeContract.Reproducibility.Some -> Icon(Icons.Filled.Done, entry.total.name, tint = Partly)
                    HomeContract.Reproducibility.None -> Icon(Icons.Filled.Clear, entry.total.name, tint = ReproducibilityColors.Unreproducible)
                    HomeContract.Reproducibility.Null -> Unit
                }
            }
            // FlowRow wraps boxes onto new lines. The boxes appear in this order: reproduced in
            // green, unreproducible, errored in grey, then outdated in grey.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                entry.buildersMatchingMaxVersion.forEach { BuilderBox(it, ReproducibilityColors.Reproducible) }
                entry.unreproducibleBuilders.forEach { BuilderBox(it, ReproducibilityColors.Unreproducible) }
                entry.erroredBuilders.forEach { BuilderBox(it, NoResult) }
                entry.outdatedBuilders.forEach { BuilderBox(it, NoResult, outdated = true) }
            }
        }
    }
}

/** A builder's name on its colour; struck through when it did not build the newest version. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.BuilderBox(text: String, color: Color, outdated: Boolean = false) {
    // Remembered per box and starting at 0. The same holder goes to both the size callback and the
    // draw step below, so both work on one shared value.
    val width = remember { AtomicReference<MutableState<Int>?>(mutableStateOf(0)) }
    Box(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(color).padding(horizontal = 8.dp, vertical = 2.dp)) {
        Text(
            text = text,
            color = Color.White,
            modifier = if (outdated) {
                Modifier
                    .onSizeChanged(StoreInState(width, 0))
                    .drawWithCache(StrikeThrough(width, Color.White, 0) as CacheDrawScope.() -> DrawResult)
            } else {
                // Other boxes get no callback or draw step, so they add no extra measuring or
                // drawing.
                Modifier
            },
        )
    }
}

@Composable
fun SortDialog(selectedSort: Sort?, selectedOrder: Order?, onSelect: (Sort, Order) -> Unit, onDismissRequest: () -> Unit) {
    // With nothing chosen yet, the dialog starts at Sort.Time and Order.Descending. remember has
    // no key, so these holders keep the pending choice across recompositions.
    val newSort = remember { AtomicReference<MutableState<Sort>?>(mutableStateOf(selectedSort ?: Sort.Time)) }
    val newOrder = remember { AtomicReference<MutableState<Order>?>(mutableStateOf(selectedOrder ?: Order.Descending)) }
    Dialog(onDismissRequest = onDismissRequest) {
        // Sort.entries and Order.entries pass every option, in declaration order.
        HomeSceneSortDialogClosure(Sort.entries, Order.entries, newSort, newOrder, onDismissRequest, onSelect, 0)()
    }
}
