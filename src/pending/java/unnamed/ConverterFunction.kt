/*
 * Packs many small conversions into one Function1 chosen by the kind byte fixed at construction.
 * Most branches cast the argument to the type their kind expects and fail at that cast on a
 * mismatch, then call a UI or card library helper, return a fixed value, or convert between a data
 * class and a list. The list conversions come in pairs, such as 0x16 with 0x18 for CertValidity,
 * 0x1a with 0x1b for KeyRef, and 0x1c with the default branch for BoolLong, so one flattens a
 * value and its partner rebuilds it.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt
import com.stripe.android.ui.core.elements.`CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1`
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.ui.core.elements.CardDetailsSectionController
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt
import com.stripe.android.ui.core.elements.CardNumberContentDescriptionFormatterKt
import com.stripe.android.ui.core.elements.CardPillElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitBsbEditText
import com.stripe.android.view.CardNumberEditText
import okio.ByteString

class ConverterFunction(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * kind is a val, so one instance performs the same conversion on every call.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0x00, 0x03 and 0x04 only check the argument's type and return Unit.
            0x00.toByte() -> {
                val layoutResult = p1 as TextLayoutResult
                Unit
            }
            0x01.toByte() -> BecsDebitBsbEditText.d(p1 as BecsDebitBanks.Bank)
            0x02.toByte() -> {
                // The argument must be both a ScrollableNode2 and an androidx.compose.ui.node.i,
                // since the second cast is applied to the same object.
                val scrollableNode = p1 as ScrollableNode2
                (scrollableNode as androidx.compose.ui.node.i).a()
                Unit
            }
            0x03.toByte() -> {
                val ignoredValue = p1 as Ignored
                Unit
            }
            0x04.toByte() -> {
                val ignoredValue = p1 as Ignored
                Unit
            }
            0x05.toByte() -> {
                // The argument is cast to ScopeHolder and then read as a ResolveScope, so it must
                // be both; the value read under the composition local key must be a Context.
                val scopeHolder = p1 as ScopeHolder
                val key = AndroidCompositionLocals_androidKt.b
                // Android TV devices report the leanback feature
                val bool: Boolean = !(FlowAdapter.read(p1 as ResolveScope, key) as Context).packageManager.hasSystemFeature("android.software.leanback")
                // bool is true when the leanback feature is missing, so devices without it get
                // Phone.Default and devices with it get Platform.Leanback.
                if (bool) {
                    Phone.Default
                } else {
                    Platform.Leanback
                }
            }
            0x06.toByte() -> {
                // Calls with 0 and returns Unit instead of the call's result.
                androidx.compose.ui.semantics.f.n(p1 as SemanticsValueSetter, 0)
                Unit
            }
            0x07.toByte() -> {
                val placeholder = p1 as Placeholder
                // Type check only; this kind always yields null, and 0x08 below always yields
                // true.
                null
            }
            0x08.toByte() -> {
                val checked = p1 as Checked
                true
            }
            // Kinds 0x09 through 0x15 forward the cast argument to a library helper and return
            // whatever it returns.
            0x09.toByte() -> `CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1`.c(p1 as List<*>)
            0x0a.toByte() -> CardDetailsElement.e(p1 as CardBrand)
            0x0b.toByte() -> CardDetailsElement.f(p1 as CardBrand)
            0x0c.toByte() -> CardDetailsElement.c((p1 as FormFieldEntry))
            0x0d.toByte() -> CardDetailsElement.b(p1 as FormFieldEntry)
            0x0e.toByte() -> CardDetailsSectionController.a(p1 as CardPillElement)
            0x0f.toByte() -> CardDetailsSectionElementUIKt.c(p1 as SemanticsValueSetter)
            0x10.toByte() -> CardDetailsUIKt.j(p1 as DrawerCallbacks)
            0x11.toByte() -> CardNumberContentDescriptionFormatterKt.a(p1 as CardBrand)
            0x12.toByte() -> CardNumberEditText.k(p1 as CardBrand)
            0x13.toByte() -> CardNumberEditText.d(p1 as CardBrand)
            0x14.toByte() -> CardNumberEditText.c(p1 as List<*>)
            0x15.toByte() -> {
                val b = p1 as Boolean
                CardNumberEditText.f(b)
            }
            // Flattens a CertValidity into [notBefore, notAfter], the order kind 0x18 reads back.
            0x16.toByte() -> listOf((p1 as CertValidity).notBefore, p1.notAfter)
            0x17.toByte() -> {
                val list = p1 as List<*>
                // Expects at least three elements in the order Long, KeyRef, ByteString; a shorter
                // list throws an index error and extra elements are ignored.
                PrivateKeyInfo(
                    list[0] as Long,
                    list[1] as KeyRef,
                    list[2] as ByteString
                )
            }
            0x18.toByte() -> {
                val list = p1 as List<*>
                CertValidity(
                    list[0] as Long,
                    list[1] as Long,
                )
            }
            0x19.toByte() -> {
                // Maps an algorithm OID string to a key family: both RSA OIDs give RSA, the EC OID
                // gives EC, and any other value, including a non-string, gives null.
                var matchesSha256WithRsa = p1 == "1.2.840.113549.1.1.11"
                if (matchesSha256WithRsa) {
                    SignatureAlgorithms.RSA
                } else {
                    val matchesRsa = p1 == "1.2.840.113549.1.1.1"
                    if (matchesRsa) {
                        SignatureAlgorithms.RSA
                    } else {
                        val matchesEc = p1 == "1.2.840.10045.2.1"
                        if (matchesEc) {
                            SignatureAlgorithms.EC
                        } else null
                    }
                }
            }
            // Flattens a KeyRef into [algorithm, parameters]; kind 0x1b rebuilds it and passes the
            // second element through without a cast.
            0x1a.toByte() -> listOf((p1 as KeyRef).algorithm, p1.parameters)
            0x1b.toByte() -> {
                val list = p1 as List<*>
                KeyRef(
                    list[0] as String,
                    list[1]
                )
            }
            // Flattens a BoolLong into [flag, value], which the default branch reads back.
            0x1c.toByte() -> listOf((p1 as BoolLong).flag, p1.value)
            else -> {
                // Every kind not listed above, including 0x1d and any negative byte, lands here;
                // the second element may be null, so [true, null] gives BoolLong(true, null).
                val list = p1 as List<*>
                BoolLong(list[0] as Boolean, list[1] as Long?)
            }
        }
    }
}
