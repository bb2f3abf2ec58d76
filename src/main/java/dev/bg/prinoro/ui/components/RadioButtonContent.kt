/*
 * Composable content that shows a RadioButton in the captured selected state, calls the captured
 * onClick when tapped, and adds 6 dp of vertical padding.
 */
package dev.bg.prinoro.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RadioButtonContent(
    @JvmField val `$onClick`: Function0<Unit>,
    @JvmField val `$selected`: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
                val modifier = Modifier.padding(vertical = 6.dp)
                RadioButton(`$selected`, `$onClick`, modifier)
    }
}
