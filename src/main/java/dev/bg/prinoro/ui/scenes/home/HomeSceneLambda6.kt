/*
 * Replays a BuilderBox call with its captured item scope, text, Color and Boolean, so Compose can
 * redraw that box alone.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

/**
 * Unlike the restart classes above, it has no type selector and always calls BuilderBox.
 */
class HomeSceneLambda6(
    val capturedValue1: LazyItemScope,
    val capturedValue2: String,
    val capturedValue3: Color,
    val capturedBoolean: Boolean,
    val requiredInvocationFlags: Int,
    val updatedInvocationFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The first flags get the lowest bit set through updateChangedFlags, and
     * updatedInvocationFlags is forwarded unchanged as the second.
     */
    override fun invoke(composer: Composer, flagsMask: Int) {
        BuilderBox(
            capturedValue1,
            capturedValue2,
            capturedValue3,
            capturedBoolean,
            composer,
            updateChangedFlags(requiredInvocationFlags or 0x1),
            updatedInvocationFlags
        )
    }
}
