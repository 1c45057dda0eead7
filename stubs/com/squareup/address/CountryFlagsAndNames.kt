// Stand-in for Square's address library's CountryFlagsAndNames (com.squareup.address, served by no registry): a
// country's name as a string resource, for the countries CountryCode names (US, CA), read by the name of the
// CountryCode; the names are the app's strings (res/values/strings.xml).
package com.squareup.address

import androidx.annotation.StringRes
import com.tastio.cashier.R

enum class CountryFlagsAndNames(@StringRes val countryName: Int) {
  US(R.string.country_name_us),
  CA(R.string.country_name_ca),
}
