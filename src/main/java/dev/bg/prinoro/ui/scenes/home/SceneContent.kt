package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import moe.tlaster.precompose.navigation.Navigator
import org.jetbrains.compose.resources.stringResource
import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.failed_fetch
import prinoro.composeapp.generated.resources.retry

/**
 * Contains the contents of the main screen content.
 * @param sortDialog State for controlling the sort dialog
 * @param state The current UI state containing apps, loading state, and sort preferences
 * @param model Instance of [HomeViewModel] to handle user actions
 * @param navigator Navigation handler for moving to other screens
 */
internal class SceneContent(
    private val sortDialog: MutableState<Boolean>,
    private val state: HomeContract.State,
    private val model: HomeViewModel,
    private val navigator: Navigator
) : @Composable ((PaddingValues) -> Unit) {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The incoming padding is applied before centring, so every state stays clear of the
        // surrounding bars.
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // Loading is checked first, so a missing or empty list during a fetch shows the
            // spinner rather than the failure text. After loading, null and empty lists both show
            // the failure view.
            if (state.loading) {
                // Show loading spinner when fetching apps
                CircularProgressIndicator()
            } else if (state.apps.isNullOrEmpty()) {
                // Show error/empty state if fetch failed or no apps exist
                Column(
                    modifier = Modifier.fillMaxWidth().horizontalContentPadding(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = stringResource(Res.string.failed_fetch), textAlign = TextAlign.Center)
                    // Retry re-runs the same fetch rather than reloading the whole screen.
                    Button(onClick = ForceRefresh(model, 1)) { Text(text = stringResource(Res.string.retry)) }
                }
            } else LazyColumn(
                modifier = Modifier.fillMaxSize().horizontalContentPadding(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (state.refreshBanner) item { RefreshBanner(onClick = ForceRefresh(model, 0)) }
                // List of apps
                items(items = state.apps, key = { item -> item.hashCode() }) { item ->
                    AppCard(entry = item, onClick = { navigator.navigate("app/${item.id}") })
                }
                // This adds 40.dp of blank space after the last app so the list can scroll past
                // it.
                item {
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }
        }

        // The dialog sits outside the Box, so it can open whether the screen is loading, empty or
        // listing apps.
        if (sortDialog.value) {
            // Show sort options dialog
            SortDialog(selectedSort = state.sort, selectedOrder = state.order, onSelect = model::newSort) {
                // Dismissing clears the shared flag. The dialog stays open until this runs.
                sortDialog.value = false
            }
        }
    }
}
