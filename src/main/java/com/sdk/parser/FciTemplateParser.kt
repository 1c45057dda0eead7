/*
 * Turns an FCI response into an FciTemplate. The bytes are decoded with two tags: the dedicated
 * file DF name and the FCI proprietary template. The DF name is looked up with
 * NestedParser.findTlv. The raw content of the proprietary template goes to the optional child
 * parser. The result's generic type follows the child parser's result type.
 */
package com.sdk.parser

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.sdk.core.TemplateData
import com.sdk.emv.FciTemplate
import com.sdk.tlv.TlvDecoder

class FciTemplateParser<FciTemplateData : TemplateData>(
    dedicatedFileChild: ResponseParser<FciTemplateData>?
) : NestedParser<FciTemplate<FciTemplateData>, FciTemplateData>(dedicatedFileChild) {

    override fun parse(response: ByteArray): FciTemplate<FciTemplateData> {
        val dedicatedFileDfName = Dashboard.DEDICATED_FILE_DF_NAME.Connect()
        val fci = Dashboard.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.Connect()

        // Both tags are passed to TlvDecoder.decode and are compared against the decoded tags
        // below, so the two must agree.
        val tlvList = TlvDecoder.decode(response, dedicatedFileDfName, fci)
        // findTlv never yields null. If the response has no DF name, dfName becomes a new Tlv
        // holding only the tag.
        val dedicatedFileName = NestedParser.findTlv(
            tlvList = tlvList,
            tag = dedicatedFileDfName
        )
        // Only the first TLV with the proprietary template tag is used, and any later duplicates
        // are dropped. fciProprietaryTemplate ends up null when that TLV is absent, when it has no
        // content, or when no child parser was given.
        val fciProprietaryTemplateTlv = tlvList.firstOrNull { fci == it.tag }
        // Parse the child template only when the proprietary template is present
        val fciProprietaryTemplateRaw =
            fciProprietaryTemplateTlv?.content?.let { rawTlv ->
                parseChild(rawTlv)
            }
        return FciTemplate(
            dfName = dedicatedFileName,
            fciProprietaryTemplate = fciProprietaryTemplateRaw
        )
    }
}
