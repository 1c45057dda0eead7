package com.talrolio.mpos.sdk.transaction.outcome;

/**
 * The outcomes of a contactless transaction (EMV Book A, 6.2).
 */
public enum OutcomeType {
    APPROVED,
    DECLINED,
    ONLINE_REQUEST,
    TRY_AGAIN,
    SELECT_NEXT,
    TRY_ANOTHER_INTERFACE,
    END_APPLICATION
}
