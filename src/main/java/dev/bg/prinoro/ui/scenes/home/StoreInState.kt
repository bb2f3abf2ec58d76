/*
 * Writes a callback's value into the MutableState held by a shared AtomicReference, casting both
 * according to referenceType.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.atomic.AtomicReference

// Type 0 stores a measured width, the other types store the given text
class StoreInState(
    val targetState: AtomicReference<out MutableState<*>?>,
    val referenceType: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The reference is read on every call, so it can be filled in or swapped after this object
        // is built; a value of the wrong type, or an empty reference, fails at the cast.
        when (referenceType) {
            0 -> {
                val size = value as IntSize
                (targetState.get() as MutableState<Int>).value = size.width
            }
            1 -> {
                val text = value as String
                (targetState.get() as MutableState<String>).value = text
            }
            2 -> (targetState.get() as MutableState<String>).value = value as String
            else -> (targetState.get() as MutableState<String>).value = value as String
        }
    }
}
