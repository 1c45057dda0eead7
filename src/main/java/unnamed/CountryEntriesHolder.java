/*
 * Builds, once at class load, a shared EnumEntries list over all Country constants in declaration
 * order.
 */
package unnamed;

import com.squareup.protos.common.countries.Country;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class CountryEntriesHolder {
    public static final EnumEntries<Country> countryEntries = EnumEntriesKt.enumEntries(Country.values());
}
