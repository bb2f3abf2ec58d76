package dev.bg.prinoro.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RadioButtonContent(
    @JvmField val `$onClick`: Function0<Unit>,
    @JvmField val `$selected`: Boolean,
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
            if ((changed and 3) != 2 || !composer.skipping) {
                val modifier = Modifier.padding(vertical = 6.dp)
                RadioButton(`$selected`, `$onClick`, modifier, false, null, null, composer, 384)
            } else {
                composer.skipToGroupEnd()
            }
    }
}
