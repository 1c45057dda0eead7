/*
 * Packs several two-argument bodies into one class: constructors store a target, a boolean and a
 * tag, and invoke switches on the tag to cast its arguments and run the matching body. Tag 2 folds
 * a coroutine context element into an accumulated context; the others call functions taking a
 * Composer and an Int.
 */
package unnamed

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt
import com.stripe.android.uicore.elements.OTPElementUIKt
import com.stripe.android.uicore.elements.TextFieldController
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Runs one of several two-argument lambdas, chosen by [tag].
 */
internal class DispatchFunction22 : (Any?, Any?) -> Any? {
    val tag: Byte
    val target: Any?
    val flag: Boolean

    /**
     * Fixes tag 1; the Int parameter is ignored.
     */
    constructor(manager: androidx.compose.foundation.text.selection.f, flag: Boolean, unused: Int) {
        tag = 1
        target = manager
        this.flag = flag
    }

    /**
     * Uses the tag as given; values outside 0 to 3 reach the final branch, which needs a
     * TextFieldController target.
     */
    constructor(target: Any?, flag: Boolean, tag: Byte) {
        this.tag = tag
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, text: String) {
        tag = 3
        this.flag = flag
        target = text
    }

    /**
     * Fixes tag 0 and treats any nonzero Int as true.
     */
    constructor(model: ContentModel, unused: Int, flag: Int) {
        tag = 0
        target = model
        this.flag = flag != 0
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Branch 0 passes this Int on; the others turn it back into a boolean.
        val flagValue = if (flag) 1 else 0
        return when (tag.toInt()) {
            0 -> {
                val model = target as ContentModel
                val composer = first as Composer
                // The unused cast still checks the type, so a non-Int second argument throws
                // ClassCastException.
                second as Int
                ModelContent(model, updateChangedFlags(1), composer, flagValue)
                Unit
            }
            1 -> {
                val manager = target as androidx.compose.foundation.text.selection.f
                val composer = first as Composer
                second as Int
                androidx.compose.foundation.text.c.c(manager, flagValue != 0, composer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                // Folds a context element into the result, copying or merging copyable elements.
                @Suppress("UNCHECKED_CAST")
                val leftoverContext = target as Ref.ObjectRef<CoroutineContext>
                val result = first as CoroutineContext
                val element = second as CoroutineContext.Element
                if (element !is CopyableContextElement) {
                    result.plus(element)
                } else {
                    // Checks the leftover context for a NamedContextElement; with none, the
                    // element is added, given a fresh id from nextId when flag is set.
                    val existing = leftoverContext.element.get(NamedContextElement.Key)
                    if (existing == null) {
                        result.plus(
                            if (flagValue != 0) {
                                val named = element as NamedContextElement
                                NamedContextElement(named.name, NamedContextElement.nextId.getAndIncrement(), named.flags)
                            } else {
                                element
                            }
                        )
                    } else {
                        // Removes the match from the leftover, so a later element in the fold
                        // cannot merge with it again.
                        leftoverContext.element = leftoverContext.element.minusKey(NamedContextElement.Key)
                        val named = element as NamedContextElement
                        val existingName = (existing as NamedContextElement).name
                        val name = named.name
                        result.plus(
                            if (existingName == name) {
                                NamedContextElement(name, NamedContextElement.nextId.getAndIncrement(), named.flags)
                            } else {
                                // Different names join with '>', e.g. existing "a" and new "b"
                                // give "a>b"; equal names keep one. Both get a fresh id and the
                                // new element's flags.
                                NamedContextElement(existingName + ">" + name, NamedContextElement.nextId.getAndIncrement(), named.flags)
                            }
                        )
                    }
                }
            }
            3 -> OTPElementUIKt.l(flagValue != 0, target as String, first as Composer, second as Int)
            else -> USBankAccountFormKt.a(target as TextFieldController, flagValue != 0, first as Composer, second as Int)
        }
    }
}
