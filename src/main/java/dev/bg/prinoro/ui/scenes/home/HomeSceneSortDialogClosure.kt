/*
 * Renders a dialog for picking a sort and an order, as a composable function object that draws
 * itself in two passes chosen by switchingId. Pass 0 draws a card-colored Surface and, inside it,
 * a second instance built with switchingId 1, which lays out the radio rows and the confirm
 * button. The pending choices live in the MutableState objects held by newSort and newOrder. The
 * caller must fill both references before composition, since every read dereferences them with !!.
 * Radio clicks only write those states; the button hands both current values to onSort and then
 * calls onDismissRequest.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import dev.bg.prinoro.ui.components.SmallRadioButton

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.compose.resources.stringResource

import prinoro.composeapp.generated.resources.Res
import prinoro.composeapp.generated.resources.order
import prinoro.composeapp.generated.resources.sort

internal class HomeSceneSortDialogClosure(
    private val sorts: List<Sort>,
    private val orders: List<Order>,
    private val newSort: AtomicReference<MutableState<Sort>?>,
    private val newOrder: AtomicReference<MutableState<Order>?>,
    private val onDismissRequest: () -> Unit,
    private val onSort: (Sort, Order) -> Unit,
    private val switchingId: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only 0 selects the surface branch; any other value, such as 1 or 7, renders the content
        // branch.
        when(switchingId) {
            // Dialog surface
            0 -> {
                // Read once here so the surface's container color matches the default card colors.
                val colors = CardDefaults.cardColors()
                // The nested instance is constructed and invoked at once inside Surface's content
                // slot, so the content pass draws on the card background and shape.
                Surface(
                    shape = CardDefaults.shape,
                    color = colors.containerColor,
                    content = { HomeSceneSortDialogClosure(
                        sorts = sorts,
                        orders = orders,
                        newSort = newSort,
                        newOrder = newOrder,
                        onDismissRequest = onDismissRequest,
                        onSort = onSort,
                        switchingId = 1
                    )() },
                )
            }
            // Dialog content
            else -> {
                // The two paddings stack: 12dp on every side plus 4dp horizontally gives 16dp left
                // and right and 12dp top and bottom.
                Column(
                    modifier = Modifier
                        .padding(12.dp)
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            text = stringResource(Res.string.sort),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall,
                        )

                        sorts.forEach {
                            // One row per entry in sorts, in list order; an empty list leaves only
                            // the heading.
                            Row(
                                modifier = Modifier.fillMaxWidth(fraction = 1f),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A row shows as selected whenever its entry equals the shared
                                // state's current value, so duplicate entries in sorts would both
                                // show as selected. Clicking writes the shared state rather than
                                // calling onSort, so nothing is applied until the button is
                                // pressed.
                                SmallRadioButton(
                                    selected = newSort.get()!!.value == it,
                                    onClick = { newSort.get()!!.value = it }
                                )
                                // The label comes from the entry's own resource property, so each
                                // Sort supplies its displayed text.
                                Text(
                                    text = stringResource(it.resource),
                                )
                            }
                        }

                        HorizontalDivider(
                            color = CardDefaults.cardColors().contentColor.copy(alpha = 0.4f),
                        )

                        Text(
                            text = stringResource(Res.string.order),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall,
                        )

                        orders.forEach {
                            Row(
                                modifier = Modifier.fillMaxWidth(fraction = 1f),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Works the same as the sort rows, but reads and writes the state
                                // held by newOrder.
                                SmallRadioButton(
                                    selected = newOrder.get()!!.value == it,
                                    onClick = { newOrder.get()!!.value = it }
                                )
                                Text(
                                    text = stringResource(it.resource),
                                )
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(fraction = 1f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Both values are read when the button is clicked, not at composition,
                            // so they reflect the latest radio choices. onSort runs before
                            // onDismissRequest, so the caller receives the choice before the
                            // dismissal request.
                            Button(
                                onClick = {
                                    onSort(newSort.get()!!.value, newOrder.get()!!.value)
                                    onDismissRequest()
                                },
                                content = {
                                    Text(text = stringResource(Res.string.sort))
                                },
                            )
                        }

                    },
                )
            }
        }
    }
}
