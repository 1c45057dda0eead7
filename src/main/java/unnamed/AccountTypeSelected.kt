package unnamed

import com.squareup.cardreader.PaymentAccountType

/** The account type the buyer picked, sent to the reader (cdx's `EmvInputRender` forwards it as `SelectAccountType`). */
data class AccountTypeSelected(val accountType: PaymentAccountType) : EmvInput
