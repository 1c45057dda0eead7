package com.squareup.sdk.mobilepayments.shared

/**
 * Specifies whether the purchase is to be made using an EBT card and, if so, CASH, FOOD or WIC.
 */
enum class EbtAccountType(val programName: String) {
    /** EBT: Food to be dispensed using an EBT card.  */
    EBT_FOOD("Ebt Food"),

    /** EBT: Cash to be dispensed using an EBT card.  */
    EBT_CASH("Ebt Cash"),

    /** EBT: Women, Infants and Children to be dispensed using an EBT card.  */
    EBT_WIC("Ebt Wic"),
}
