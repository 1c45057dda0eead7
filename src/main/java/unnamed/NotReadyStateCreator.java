/*
 * One creator object serves many parcelable reader states: the type byte fixed at construction
 * picks the branch in both createFromParcel and newArray, so the two switches must keep the same
 * set of types. Singleton states read one int and discard it before returning their shared
 * instance; the other states rebuild their fields in the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.CountryCode;
import com.squareup.cardreaders.ExpirationDetails;
import com.squareup.cardreaders.SecureSessionReadiness$ExpirationDetails$SessionDuration;

/**
 * The shared parcel creator of the reader's not-ready states; the type each state passes picks it:
 * 1 StaleDippedCard, 3 TmsNotCompliant, 25 InPayment, 27 LethalityNotCompliant, 28
 * MultipleDippedCardsObject; and of the other reader state objects: 11 UnsupportedState, 13
 * ExpirationDetails, 14 FatalError, 15 OfflineSessionExpired, 16 ReaderOffline, 19 OfflineStoreAndForward
 * (those name it MarkerCreator, MultiParcelableCreator, ParcelCreator, ExpiredSessionCreator,
 * SwitchingParcelCreator).
 * Each case reads what that state's writeToParcel writes. Written from its callers.
 */
public final class NotReadyStateCreator implements Parcelable.Creator {
    public final byte type;

    /**
     * The type is stored unchecked, so an unknown value fails only when the creator is first used.
     */
    public NotReadyStateCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 1:
                // This int is read only to move the parcel past it, and the singleton is returned
                // whatever its value.
                parcel.readInt();
                return StaleDippedCard.INSTANCE;
            case 3:
                // Both country names are read in order and turned back into constants by
                // CountryCode.valueOf, which throws on a name with no matching constant.
                return new TmsNotCompliant(CountryCode.valueOf(parcel.readString()), CountryCode.valueOf(parcel.readString()));
            case 25:
                parcel.readInt();
                return InPayment.instance;
            case 27:
                return new LethalityNotCompliant(CountryCode.valueOf(parcel.readString()));
            case 28:
                parcel.readInt();
                return MultipleDippedCardsObject.INSTANCE;
            case 11:
                parcel.readInt();
                return UnsupportedState.UNSUPPORTED;
            case 13:
                // Three longs come first, then the name of the session duration constant.
                return new ExpirationDetails(parcel.readLong(), parcel.readLong(), parcel.readLong(),
                        SecureSessionReadiness$ExpirationDetails$SessionDuration.valueOf(parcel.readString()));
            case 14:
                parcel.readInt();
                return FatalError.INSTANCE;
            case 15:
                parcel.readInt();
                return OfflineSessionExpired.INSTANCE;
            case 16:
                // A leading 0 marks null details; any other int means the details follow and are
                // read by the ExpirationDetails creator itself.
                return new ReaderOffline(parcel.readInt() == 0 ? null
                        : (ExpirationDetails) ExpirationDetails.CREATOR.createFromParcel(parcel));
            case 19:
                return new OfflineStoreAndForward(parcel.readInt() == 0 ? null
                        : (ExpirationDetails) ExpirationDetails.CREATOR.createFromParcel(parcel));
            default:
                // A type with no case throws here instead of returning null.
                throw new IllegalArgumentException("No parcel creator for type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each array's element class matches what createFromParcel returns for that type; for
        // example, type 16 gives ReaderOffline[size].
        switch (this.type) {
            case 1:
                return new StaleDippedCard[size];
            case 3:
                return new TmsNotCompliant[size];
            case 25:
                return new InPayment[size];
            case 27:
                return new LethalityNotCompliant[size];
            case 28:
                return new MultipleDippedCardsObject[size];
            case 11:
                return new UnsupportedState[size];
            case 13:
                return new ExpirationDetails[size];
            case 14:
                return new FatalError[size];
            case 15:
                return new OfflineSessionExpired[size];
            case 16:
                return new ReaderOffline[size];
            case 19:
                return new OfflineStoreAndForward[size];
            default:
                throw new IllegalArgumentException("No parcel creator for type " + this.type);
        }
    }
}
