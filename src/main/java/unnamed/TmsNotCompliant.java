/*
 * Parcelable not-ready state recording an account country code and a TMS country code, which are
 * set as a pair. Equality and hashing use both codes. The parcel holds the two enum names in a
 * fixed order, which the shared creator of kind 3 must read back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.CountryCode;

import org.jetbrains.annotations.NotNull;

public final class TmsNotCompliant extends NotReadyState {
    @NotNull
    public static final Parcelable.Creator<TmsNotCompliant> CREATOR = new NotReadyStateCreator((byte) 3);
    public final CountryCode accountCountryCode;
    public final CountryCode tmsCountryCode;

    public TmsNotCompliant(CountryCode countryCode, CountryCode countryCode2) {
        super();
        // Each getClass call throws a NullPointerException on a null argument, so both codes are
        // always non-null afterwards.
        countryCode.getClass();
        countryCode2.getClass();
        this.accountCountryCode = countryCode;
        this.tmsCountryCode = countryCode2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmsNotCompliant)) {
            return false;
        }
        TmsNotCompliant tmsNotCompliant = (TmsNotCompliant) obj;
        // Identity comparison works because the codes are enum constants, which name() in
        // writeToParcel relies on.
        return this.accountCountryCode == tmsNotCompliant.accountCountryCode && this.tmsCountryCode == tmsNotCompliant.tmsCountryCode;
    }

    @Override
    public final int hashCode() {
        // Computed as account*31 + tms. The order matters, so swapping the two codes gives
        // different hashes.
        return this.tmsCountryCode.hashCode() + (this.accountCountryCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TmsNotCompliant(accountCountryCode=" + this.accountCountryCode + ", tmsCountryCode=" + this.tmsCountryCode + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Writes the account code first and the TMS code second, as names, not ordinals.
        parcel.writeString(this.accountCountryCode.name());
        parcel.writeString(this.tmsCountryCode.name());
    }
}
