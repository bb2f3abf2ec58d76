/*
 * Acts as a two-argument function reference whose invoke is chosen by classId, with the stored
 * receiver cast to the type that id expects. Id 0 sorts the HomeViewModel's apps by the given Sort
 * and Order, 1 forwards a focus direction and rectangle to AndroidComposeView, and any other id
 * evaluates an unmarked-null check on a JsonElementMarker.
 */
package dev.bg.prinoro.ui.scenes.home

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import dev.bg.prinoro.data.Order
import dev.bg.prinoro.data.Sort
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

class HomeSceneReferences(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    descriptor: String,
    flags: Int,
    private val classId:Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, descriptor, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(classId){
            0->{
                val result = (this.receiver as HomeViewModel)
                result.sortApps(result._apps, p1 as Sort, p2 as Order)
                // Unit is returned whatever sortApps yields.
                Unit
            }
            1->{
                AndroidComposeView.`_access$onRequestFocusForOwner_7o62pno`(
                    this.receiver as AndroidComposeView,
                    p1 as FocusDirection,
                    p2 as Rect
                )
            }
            else->{
                val result = (this.receiver as JsonElementMarker)
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                // a missing element counts as an unmarked null when it is required but nullable
                val unmarkedNull = !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                // The flag is stored on the marker and also returned. E.g. a required, nullable
                // element gives true, and an optional one gives false.
                result.isUnmarkedNull = unmarkedNull
                unmarkedNull
            }

        }
    }
}
