/*
 * Packs many unrelated one-argument conversions into a single Function1 chosen by the kind byte,
 * casting arg to the type each kind expects. Kinds 1 to 10 come in pairs: one flattens a
 * certificate-related value into a positional list and the other rebuilds it from such a list.
 * Kind 11 only flattens, kind 0 maps extension ID strings to X509ExtensionIds constants, and the
 * higher kinds pass arg on to library functions. A wrong argument type fails with a
 * ClassCastException.
 */
package unnamed

import com.stripe.android.checkout.Checkout
import com.stripe.android.checkout.InternalState
import com.stripe.android.common.coroutines.CoalescingOrchestrator
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryCode
import com.stripe.android.financialconnections.features.consent.ConsentState
import com.stripe.android.financialconnections.features.consent.ConsentViewModel
import com.stripe.android.financialconnections.features.consent.j
import com.stripe.android.financialconnections.features.institutionpicker.`ComposableSingletons$InstitutionPickerScreenKt`
import com.stripe.android.financialconnections.ui.components.`ComposableSingletons$TopAppBarKt`
import com.stripe.android.financialconnections.ui.theme.`ComposableSingletons$LayoutKt`
import com.stripe.android.model.parsers.ConsumerSessionLookupJsonParser
import com.stripe.android.model.parsers.ConsumerSessionRefreshJsonParser
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.`ComposableSingletons$CvcRecollectionScreenKt`
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction
import com.stripe.android.paymentsheet.ui.c
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.ChallengeZoneSelectView
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.view.CountryTextInputLayout
import java.math.BigInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder

class TypeSwitchFunction(
    private val kind: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        // Only the two listed strings map to constants; any other input, including null, yields
        // null.
        0 -> when (arg) { "2.5.29.17" -> X509ExtensionIds.SUBJECT_ALT_NAME; "2.5.29.19" -> X509ExtensionIds.BASIC_CONSTRAINTS; else -> null }
        1 -> { val it = arg as FieldTriple; listOf(it.first, it.second, it.third) }
        // Reverses kind 1: index 0 must be a String and index 1 a Boolean, while index 2 is passed
        // through without a cast.
        2 -> { val lst = arg as List<*>; FieldTriple(lst[0] as String, lst[1] as Boolean, lst[2]) }
        3 -> { val it = arg as NamedValue3; listOf(it.name, it.value) }
        4 -> { val lst = arg as List<*>; NamedValue3(lst[0] as String, lst[1]) }
        5 -> { val it = arg as ValuePair; listOf(it.first, it.second) }
        6 -> { val lst = arg as List<*>; ValuePair(lst[0] as KeyRef, lst[1] as Descriptor) }
        // Issuer and subject are wrapped as pairs keyed by X509ExtensionIds.NAME, so indexes 3 and
        // 5 of the ten-element list hold pairs.
        7 -> { val it = arg as TbsCertificate; listOf(it.version, it.serialNumber, it.signature, (X509ExtensionIds.NAME to it.issuer), it.validity, (X509ExtensionIds.NAME to it.subject), it.subjectPublicKeyInfo, it.issuerUniqueID, it.subjectUniqueID, it.extensions) }
        // Inverse of kind 7: it unwraps the second element of the pairs at indexes 3 and 5, and
        // indexes 7 and 8 may be null.
        8 -> { val lst = arg as List<*>; TbsCertificate(lst[0] as Long, lst[1] as BigInteger, lst[2] as KeyRef, (lst[3] as Pair<*, *>).second as List<*>, lst[4] as CertValidity, (lst[5] as Pair<*, *>).second as List<*>, lst[6] as ValuePair, lst[7] as Descriptor?, lst[8] as Descriptor?, lst[9] as List<*>) }
        9 -> { val it = arg as Certificate2; listOf(it.tbsCertificate, it.signatureAlgorithm, it.signatureValue) }
        10 -> { val lst = arg as List<*>; Certificate2(lst[0] as TbsCertificate, lst[1] as KeyRef, lst[2] as Descriptor) }
        // No kind here rebuilds a PrivateKeyInfo from this list.
        11 -> { val it = arg as PrivateKeyInfo; listOf(it.version, it.algorithmIdentifier, it.privateKey) }
        12 -> ChallengeZoneSelectView.a(arg as ChallengeResponseData.ChallengeSelectOption)
        13 -> Checkout.b(arg as InternalState)
        14 -> CoalescingOrchestrator.a(arg)
        15 -> c(arg as String)
        16 -> `ComposableSingletons$CvcRecollectionScreenKt`.b(arg as CvcRecollectionViewAction)
        17 -> `ComposableSingletons$InstitutionPickerScreenKt`.d(arg as TextFieldScope)
        18 -> `ComposableSingletons$LayoutKt`.d(arg as TraceSupport)
        19 -> `ComposableSingletons$TopAppBarKt`.h(arg as TextFieldScope)
        20 -> j(arg as TextFieldScope)
        21 -> ConsentViewModel.c(arg as ConsentState)
        22 -> ConsumerSessionLookupJsonParser.a(arg as JsonBuilder)
        23 -> ConsumerSessionRefreshJsonParser.a(arg as JsonBuilder)
        // Checks only that arg is Ignored and returns Unit.
        24 -> { arg as Ignored; Unit }
        // Yields arg when it is a CoroutineDispatcher and null otherwise, including for a null
        // arg.
        25 -> { val it = arg as kotlin.coroutines.f?; if (it is CoroutineDispatcher) it else null }
        26 -> CountryConfig.b(arg as Country)
        27 -> CountryConfig.a(arg as Country)
        // Kinds above 28, and negative bytes, fall through to the final branch, which expects a
        // CountryCode.
        28 -> CountryTextInputLayout.y(arg as Country)
        else -> CountryTextInputLayout.x(arg as CountryCode)
    }
}
