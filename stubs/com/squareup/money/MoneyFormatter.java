// Stand-in for Square's money library's MoneyFormatter (com.squareup.money, served by no registry): the type of a
// formatter that turns one Money into its text, which LocalizedMoneyFormatter implements. No caller calls a member
// through this type.
package com.squareup.money;

public interface MoneyFormatter {
}
