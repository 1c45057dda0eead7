/*
 * Groups TextResource types for this screen. Each type binds a string resource, and the data
 * classes also pass their single string as a format argument.
 */
package com.s.kd

import com.s.common.TextResource
import com.stripe.cots.R
import kotlinx.parcelize.Parcelize

class OptionTypes {

    @Parcelize
    data object Header : TextResource(R.string.message_choose_an_option)

    @Parcelize
    data class SelectionOption(
        private val selection: String,
    ) : TextResource(R.string.selection_option, selection)

    @Parcelize
    data class CardAmount(
        private val amount: String,
    ) : TextResource(R.string.card_amount, amount)

}
