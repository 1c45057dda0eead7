/*
 * Acts as a one-argument function whose behaviour is chosen by tag, with target as the value that
 * case works on. Each case casts target and arg to the classes it expects, then either acts on
 * them directly or passes both to another function and returns that result. Instances hold no
 * state besides tag and target, so one class serves many unrelated callbacks. Cases that only act
 * return Unit, and case 13 returns null when the parser's root is not font-family. An unknown tag
 * throws IllegalStateException, and a target or arg of the wrong class fails at its cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.graphics.nativeCanvas
import androidx.camera.camera2.pipe.CameraGraph
import com.squareup.workflow1.StatefulWorkflow
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.view.AuthActivityStarterHost
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.SearchBarView
import com.swmansion.rnscreens.gamma.stack.header.StackHeaderCoordinatorLayout
import com.swmansion.rnscreens.gamma.stack.screen.StackScreen
import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer
import logcat.LogPriority
import logcat.logcat
import org.xmlpull.v1.XmlPullParser

/**
 * Single function object whose behaviour is selected by [tag]; [target] is the value
 * captured for the selected case.
 */
class CaseDispatcher(@JvmField val tag: Byte, @JvmField val target: Any?) : (Any?) -> Any? {
    /**
     * The tag byte is widened to Int before matching. Each case casts before doing anything, so a
     * wrong class stops the call before any side effect.
     */
    override fun invoke(arg: Any?): Any? {
        when (tag.toInt()) {
        3 -> {
            val filter = target as androidx.compose.foundation.text.selection.MouseSelectionObserver
            val change = arg as androidx.compose.ui.input.pointer.PointerInputChange
            // Only a change the observer takes as an extend drag is consumed; other changes pass
            // through untouched.
            if (filter.onExtendDrag(change.position)) {
                change.consume()
            };
            // Unit comes back whether or not the change was consumed, so the result tells the
            // caller nothing.
            return Unit
        }

        5 -> {
            return SignUpViewModel.b(target as SignUpState, arg as SignUpScreenState)
        }

        6 -> {
            val collector = target as MutableScatterSet<Any?>
            // A FlaggedState gets flag 4 set before it is added; any other value, null included,
            // is added as it is. A value already in the set still has its flag set, and the set is
            // left unchanged.
            if (arg is FlaggedState) {
                arg.setFlag(4)
            }
            collector.add(arg)
            return Unit
        }

        8 -> {
            val layout = target as StackHeaderCoordinatorLayout
            val value = arg as Int
            // The Int argument is handed on as the y value for the layout's stack screen.
            val screen: StackScreen = layout.stackScreen
            screen.updateStateIfNeeded(y = value)
            return Unit
        }

        9 -> return Stripe3DS2NextActionHandler.a(target as Stripe3DS2NextActionHandler, arg as AuthActivityStarterHost)

        13 -> {
            val initializer = target as FontFamilyInitializer
            val context = arg as XmlInflationContext
            val parser: XmlPullParser = context.parser
            var unit: Unit? = null
            // Only a root element named font-family is passed to the initializer and yields Unit.
            // Any other root is logged at error level with its actual name and yields null, so the
            // two outcomes can be told apart.
            if (parser.getName() == "font-family") {
                initializer.invoke(context)
                unit = Unit
            } else {
                logcat(LogPriority.ERROR) { StringConcat.concat(
                    "Root differs: ",
                    parser.getName(),
                    " != font-family"
                ) }
            }
            return unit
        }

        14 -> return TapToAddActivity.k(target as TapToAddActivity, arg as TapToAddNavigator.Action)

        15 -> return TapToAddNavigator.Screen.CardAdded.d(
            target as TapToAddNavigator.Screen.CardAdded,
            arg as TapToAddCardAddedInteractor.State
        )

        16 -> return TapToAddNavigator.Screen.Confirmation.b(
            target as TapToAddNavigator.Screen.Confirmation,
            arg as TapToAddConfirmationInteractor.State
        )

        17 -> {
            val drawable = target as Drawable
            val scope = arg as DrawScope
            val canvas = scope.drawContext.canvas
            // Bounds are reset on every call to the current scope size with fractions dropped: a
            // 100.7 by 50.2 scope gives bounds 0, 0, 100, 50.
            drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt());
            drawable.draw(canvas.nativeCanvas)
            return Unit
        }

        18 -> {
            val receiver = target as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
            @Suppress("UNCHECKED_CAST")
            (arg as (Any?) -> Any?).invoke(receiver)
            return Unit
        }

        19 -> {
            // Clamps the delta so the offset stays within [0, maxOffset].
            val controller = target as TextFieldScrollerPosition
            var delta = arg as Float
            val proposed = controller.offset + delta
            if (proposed > controller.maximum) {
                delta = controller.maximum - controller.offset
            } else if (proposed < 0.0f) {
                delta = -controller.offset
            };
            controller.offset = controller.offset + delta
            // The delta actually applied is returned. At offset 90 with maximum 100, a delta of 20
            // becomes 10 and the offset ends at 100. At offset 5, a delta of -8 becomes -5 and the
            // offset ends at 0.
            return delta
        }

        20 -> {
            val owner = target as TextLinkStyles
            var range = arg as AnnotatedString.Range<Any?>
            // The range item must be a LinkAnnotation or this cast throws.
            val item = range.item as LinkAnnotation
            // The owner is attached only to items that have none. A Url link returns at once;
            // items that already have an owner, or items of other types, come back unchanged.
            if (item is LinkAnnotation.Url) {
                if (item.styles == null) {
                    val name = item.url
                    val config = item.linkInteractionListener
                    // The new Url keeps the original url and listener and takes owner as its
                    // styles.
                    return range.copy(LinkAnnotation.Url(name, owner, config))
                }
            };
            if (item is LinkAnnotation.Clickable) {
                if (item.styles == null) {
                    val name = item.tag
                    val config = item.linkInteractionListener
                    // The Clickable keeps its tag and listener, and the copied range replaces
                    // range so that the return below yields it.
                    range = range.copy(LinkAnnotation.Clickable(name, owner, config))
                }
            };
            return range
        }

        25 -> {
            val session = target as CameraGraph
            // The argument only has to pass the Config cast; the captured graph is what comes
            // back.
            arg as CameraGraph.Config
            return session
        }

        28 -> {
            val callback = target as SwitchableCallback
            // The view is only checked by the cast. The callback runs without it.
            arg as View
            callback.invoke()
            return Unit
        }

        else -> throw IllegalStateException("kind $tag stays out of the build (README)")
        }
    }
}
