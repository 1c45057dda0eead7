package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreaders.ExpirationDetails;

/**
 * One creator for the payment types the tree gives a variant (16, 17, 19; the
 * terminal, 21, the last), written from them: each object writes the int 1 alone, the terminal its
 * items and then its id. Variant 4, the store-and-forward readiness, reads a flag and, when it is 1,
 * the expiration details, as EmvStoreAndForwardReady writes them.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final byte variant;

    public IndexedParcelCreator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 4:
                return new EmvStoreAndForwardReady(parcel.readInt() == 0 ? null : ExpirationDetails.CREATOR.createFromParcel(parcel));
            case 16:
                parcel.readInt();
                return BitcoinLightningType.BITCOIN_LIGHTNING;
            case 17:
                parcel.readInt();
                return CashAppIdentifier.CASH_APP;
            case 19:
                parcel.readInt();
                return NeighborhoodsLocalCashScreen.INSTANCE;
            default:
                return new TerminalDetails(ItemizationDetails.CREATOR.createFromParcel(parcel), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            case 4:
                return new EmvStoreAndForwardReady[size];
            case 16:
                return new BitcoinLightningType[size];
            case 17:
                return new CashAppIdentifier[size];
            case 19:
                return new NeighborhoodsLocalCashScreen[size];
            default:
                return new TerminalDetails[size];
        }
    }
}
