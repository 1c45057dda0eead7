/*
 * Routes one of several unrelated callbacks through a single one-argument function, picking the
 * body by caseId and reading its two captured values from firstArg and secondArg. The suppressed
 * visibility checks let the file reach internal Compose and kotlin-reflect declarations. Some
 * cases send workflow actions whose bodies build a second MultiCaseFunction with a different
 * caseId. Which types firstArg, secondArg and p1 must have depends entirely on the case. A
 * mismatch fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.InputDevice

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState as TextInputState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as FocusHandle
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardHandleImpl


import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.action

class MultiCaseFunction(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Case ids 1, 2 and 10 to 15 have dedicated branches. Every other value, including 0 and 3
        // to 9, falls to the key-navigation branch at the end.
        when (caseId.toInt()) {

        1 -> {
            val superTypeParameters = firstArg as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo?
            val typeParameters = secondArg as Array<kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers>
            val superParam = (p1 as Number).toInt()

            // The info map takes precedence over the array. For index 2, a map entry at 2 is
            // returned even if the array has one too.
            superTypeParameters?.map?.get(superParam)?.let { return it }

            // If there is no map entry and the index is outside the array, none is returned. For
            // example, index 3 with a two-element array yields none rather than throwing.
            return typeParameters.getOrElse(superParam) { (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers.Companion as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers.Companion).none }
        }

        2 -> {
            val keyEvent = p1 as KeyEventWrapper
            val nativeKeyEvent = keyEvent.nativeKeyEvent

            val node = firstArg as TextInputState

            // All three conditions must hold: the handle is in Selection, the key code is 4, and
            // the event is a key release. Any other event returns false without touching the
            // selection.
            if (node.handleState == HandleState.Selection && nativeKeyEvent.keyCode == 4 && keyEvent.type == KeyEventType.KeyUp) {
                val focusManager = secondArg as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                focusManager.deselect(null)
                return true
            }

            return false
        }

        10 -> {
            val recordDescriptor = p1 as ChainElement
            val reduceFactory = firstArg as ChainLinker
            val mapperClass = secondArg as ChainElement
            // The captured element is passed first and the argument second.
            reduceFactory.link(mapperClass, recordDescriptor)
            return Unit
        }

        11 -> {
            val pinConfirmationInfo = p1 as RenderBuilder
            val trailerTextBuffer = firstArg as PinPadZoneAction

            // p1 supplies the render builder, and the zone comes from secondArg, which case 12
            // fills with its own argument.
            trailerTextBuffer.invoke(pinConfirmationInfo, secondArg as Zone)
            return Unit
        }

        12 -> {
            val actionSink = (firstArg as BaseRenderContext<Any?, Any?, Any?>).actionSink
            val trailerTextBuffer = secondArg as PinPadZoneAction
            // The action body wraps the zone received here (p1) into a case-11 function and calls
            // it with the action's receiver. That receiver is cast to RenderBuilder there.
            actionSink.send(action("eH: onPinPadZoneEntered") { MultiCaseFunction(trailerTextBuffer, p1, 11.toByte()).invoke(this) })
            return Unit
        }

        13 -> {
            val pinConfirmationInfo = p1 as RenderBuilder
            val footerTextBuffer = firstArg as PinPadZoneAction
            // Same shape as case 11, reached from case 14 with the zone as secondArg.
            footerTextBuffer.invoke(pinConfirmationInfo, secondArg as Zone)
            return Unit
        }

        14 -> {
            val actionSink = (firstArg as BaseRenderContext<Any?, Any?, Any?>).actionSink
            val trailerTextBuffer = secondArg as PinPadZoneAction
            // Mirrors case 12 for selection, building a case-13 function instead of case 11.
            actionSink.send(action("eH: onPinPadZoneSelected") { MultiCaseFunction(trailerTextBuffer, p1, 13.toByte()).invoke(this) })
            return Unit
        }

        15 -> {
            val actionSink = (firstArg as BaseRenderContext<Any?, Any?, Any?>).actionSink
            val initialPinAction = secondArg as (Any?, Any?) -> Any?

            actionSink.send(action("eH: RealPinPadWorkflow.kt:323") { initialPinAction(this, p1) })
            return Unit
        }

            else -> {
                val keyEvent = p1 as KeyEventWrapper
                val nativeKeyEvent = keyEvent.nativeKeyEvent

                val rowContainer = firstArg as FocusHandle
                val keyboardDevice = nativeKeyEvent.device

                // Navigation runs only on a key press from a device that reports a D-pad source
                // and whose event source is not the keyboard. The device must also be physical
                // unless the event source is HDMI. A null device or a virtual non-HDMI device
                // yields false.
                val result = if (keyboardDevice != null && keyboardDevice.supportsSource(InputDevice.SOURCE_DPAD) &&
                    (!keyboardDevice.isVirtual || nativeKeyEvent.source == InputDevice.SOURCE_HDMI) &&
                    keyEvent.type == KeyEventType.KeyDown && nativeKeyEvent.source != InputDevice.SOURCE_KEYBOARD) {

                    when {
                        nativeKeyEvent.keyCode == 19 -> {
                            // The focus handle must also be a FocusOwner. Otherwise this cast
                            // throws. The Boolean result of moveFocus becomes the function's
                            // result.
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Up, true)
                        }
                        nativeKeyEvent.keyCode == 20 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Down, true)
                        }
                        nativeKeyEvent.keyCode == 21 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Left, true)
                        }
                        nativeKeyEvent.keyCode == 22 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Right, true)
                        }
                        nativeKeyEvent.keyCode == 23 -> {
                            // Key code 23 needs secondArg to be a text field state. It returns
                            // true even when there is no keyboard controller to show.
                            val horizontalAlignment = secondArg as TextInputState
                            val keyboard = horizontalAlignment.keyboardController
                            if (keyboard != null) {
                                (keyboard as KeyboardHandleImpl).show()
                            }
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
                return result
            }
        }
    }
}
