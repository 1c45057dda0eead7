package com.talrolio.mpos.sdk.core.emv.tlv

/**
 * EMV data objects by name, each with its tag as hex text.
 */
enum class Dashboard(private val tag: String) {
    APPLICATION_CRYPTOGRAM("9F26"),
    APPLICATION_EFFECTIVE_DATE("5F25"),
    APPLICATION_FILE_LOCATOR_AFL("94"),
    APPLICATION_INTERCHANGE_PROFILE("82"),
    APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER("5F34"),
    APPLICATION_VERSION_NUMBER_CARD("9F08"),
    CARD_FEATURE_DESCRIPTOR("DF3B"),
    CARD_FEATURE_VERSION_NUMBER("DF3A"),
    COMMAND_TEMPLATE("83"),
    DEDICATED_FILE_DF_NAME("84"),
    FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE("A5"),
    SIGNED_DYNAMIC_APPLICATION_DATA("9F4B"),
    TRACK_2_EQUIVALENT_DATA("57");

    /**
     * The tag as hex text.
     */
    fun Connect(): String = tag
}
