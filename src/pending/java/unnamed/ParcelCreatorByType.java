package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardreaderType;
import com.squareup.cardreaders.AudioCardreaderIdentifier;
import com.squareup.cardreaders.BleCardreaderIdentifier;
import com.squareup.cardreaders.DefaultReader;
import com.squareup.cardreaders.DefaultReaderName;
import com.squareup.cardreaders.EmbeddedCardreaderIdentifier;
import com.squareup.cardreaders.NamedCardreaderIdentifier;
import com.squareup.cardreaders.RemoteCardreaderIdentifier;
import com.squareup.cardreaders.VirtualReader;
import com.squareup.qrpushpayments.DigitalWallet;
import com.stripe.android.financialconnections.model.Image;

import java.util.ArrayList;
import java.util.Locale;

/** Shared Parcelable creator; {@link #type} selects which class is read or allocated. */
public final class ParcelCreatorByType implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, so one value must mean the same
     * class in both switches. Values 0 to 28 each have a case, and every other byte, negative ones
     * included, falls to the BooleanAlignment default.
     */
    public final byte type;

    public ParcelCreatorByType(byte type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads fields in exactly the order the matching writer wrote them. Moving or
        // dropping one read shifts every later read onto the wrong bytes.
        switch (this.type) {
            case 0: {
                IntPayload intPayload = new IntPayload();
                intPayload.value = parcel.readInt();
                return intPayload;
            }
            case 1: {
                int code = parcel.readInt();
                Object intent;
                // A leading int of 0 means the Intent was written as null. Any other value means
                // an Intent follows and is read through its own creator.
                if (parcel.readInt() == 0) {
                    intent = null;
                } else {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(code, (Intent) intent);
            }
            case 2: {
                FlagHolder flagHolder = new FlagHolder(parcel);
                flagHolder.enabled = parcel.readByte() != 0;
                return flagHolder;
            }
            case 3:
                return new androidx.fragment.app.b(parcel);
            case 4:
                return new ParcelWrapper(parcel);
            case 5: {
                // Every field set here is overwritten by a read further down in this branch, so
                // these values never reach the returned object.
                BadgeSettings badgeSettings = new BadgeSettings(0);
                badgeSettings.alpha = 255;
                badgeSettings.numberWidth = -2;
                badgeSettings.numberHeight = -2;
                badgeSettings.maxCharacters = -2;
                badgeSettings.visible = Boolean.TRUE;
                badgeSettings.styleId = parcel.readInt();
                // readSerializable gives back a boxed value that may be null. The casts keep such
                // nulls, so these Integer fields can hold null.
                badgeSettings.backgroundColor = (Integer) parcel.readSerializable();
                badgeSettings.badgeTextColor = (Integer) parcel.readSerializable();
                badgeSettings.borderColor = (Integer) parcel.readSerializable();
                badgeSettings.borderWidth = (Integer) parcel.readSerializable();
                badgeSettings.badgeHorizontalOffset = (Integer) parcel.readSerializable();
                badgeSettings.badgeVerticalOffset = (Integer) parcel.readSerializable();
                badgeSettings.maxCount = (Integer) parcel.readSerializable();
                badgeSettings.alpha = parcel.readInt();
                badgeSettings.text = parcel.readString();
                badgeSettings.numberWidth = parcel.readInt();
                badgeSettings.numberHeight = parcel.readInt();
                badgeSettings.maxCharacters = parcel.readInt();
                badgeSettings.contentDescriptionNumber = parcel.readString();
                badgeSettings.contentDescriptionQuantity = parcel.readString();
                badgeSettings.contentDescriptionResId = parcel.readInt();
                badgeSettings.badgeGravity = (Integer) parcel.readSerializable();
                badgeSettings.badgeVerticalPadding = (Integer) parcel.readSerializable();
                badgeSettings.numberVerticalOffset = (Integer) parcel.readSerializable();
                badgeSettings.numberHorizontalOffset = (Integer) parcel.readSerializable();
                badgeSettings.badgeRadius = (Integer) parcel.readSerializable();
                badgeSettings.badgeStrokeWidth = (Integer) parcel.readSerializable();
                badgeSettings.maxLength = (Integer) parcel.readSerializable();
                badgeSettings.badgeSizeDp = (Integer) parcel.readSerializable();
                badgeSettings.textMarginDp = (Integer) parcel.readSerializable();
                badgeSettings.badgeCornerRadius = (Integer) parcel.readSerializable();
                badgeSettings.visible = (Boolean) parcel.readSerializable();
                badgeSettings.locale = (Locale) parcel.readSerializable();
                badgeSettings.autoVisible = (Boolean) parcel.readSerializable();
                badgeSettings.numberOffsetDp = (Integer) parcel.readSerializable();
                return badgeSettings;
            }
            case 6: {
                ProgressState progressState = new ProgressState(parcel);
                progressState.progress = parcel.readFloat();
                progressState.maxProgress = parcel.readFloat();
                // readList appends into an existing list, so the list has to be created before the
                // read.
                progressState.history = new ArrayList();
                parcel.readList(progressState.history, Float.class.getClassLoader());
                progressState.fraction = parcel.readFloat();
                // The flag was written as a boolean array, and only element 0 is used. A null or
                // empty array throws here.
                progressState.indeterminate = parcel.createBooleanArray()[0];
                return progressState;
            }
            case 7: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                boolean flag = parcel.readInt() != 0;
                String label = parcel.readString();
                // The constructor takes the flag and label first, even though they are read last.
                // Argument order and read order are kept separate on purpose.
                return new RetryPolicy(flag, label, first, second, third);
            }
            case 8: {
                Object companion = AudioCardreaderIdentifier.Companion;
                String id = parcel.readString();
                return new AudioCardreaderIdentifier(id);
            }
            case 9: {
                Object companion = BleCardreaderIdentifier.Companion;
                String id = parcel.readString();
                String name = parcel.readString();
                return new BleCardreaderIdentifier(id, name, parcel.readInt() != 0);
            }
            case 10: {
                Object companion = EmbeddedCardreaderIdentifier.Companion;
                String id = parcel.readString();
                return new EmbeddedCardreaderIdentifier(id);
            }
            case 11: {
                Object creator = DefaultReaderName.CREATOR;
                String name = parcel.readString();
                return new DefaultReaderName(name);
            }
            case 12: {
                Object companion = RemoteCardreaderIdentifier.Companion;
                String id = parcel.readString();
                String name = parcel.readString();
                return new RemoteCardreaderIdentifier(id, name);
            }
            case 13: {
                Object creator = VirtualReader.CREATOR;
                String id = parcel.readString();
                // valueOf throws IllegalArgumentException for a name that is not a CardreaderType
                // constant, and NullPointerException for a null string.
                CardreaderType cardreaderType = CardreaderType.valueOf(parcel.readString());
                return new VirtualReader(id, cardreaderType);
            }
            case 14: {
                Object creator = DefaultReader.CREATOR;
                String id = parcel.readString();
                return new DefaultReader(id);
            }
            case 15: {
                Object creator = NamedCardreaderIdentifier.CREATOR;
                String name = parcel.readString();
                return new NamedCardreaderIdentifier(name);
            }
            case 16:
                return new DefaultLazyKey(parcel.readInt());
            case 17:
                // Same rule: the string must be the exact name of a DigitalWallet constant.
                return DigitalWallet.valueOf(parcel.readString());
            case 18: {
                String first = parcel.readString();
                String second = parcel.readString();
                int count = parcel.readInt();
                boolean enabled = parcel.readInt() != 0;
                // The nested RetryPolicy is written inline, behind a presence int, and read with
                // its creator directly. The data object that follows goes through readParcelable,
                // which carries its own class information and needs no extra flag.
                Object retryPolicy = parcel.readInt() == 0 ? null : RetryPolicy.CREATOR.createFromParcel(parcel);
                Object data = parcel.readParcelable(ScheduledJob.class.getClassLoader());
                return new ScheduledJob(first, second, count, enabled, (RetryPolicy) retryPolicy, (ParcelableData) data);
            }
            case 19: {
                // A size of 0 yields an empty list. A negative size makes the ArrayList
                // constructor throw before the loop starts.
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    items.add(parcel.readParcelable(ParcelableList.class.getClassLoader()));
                }
                return new ParcelableList(items);
            }
            case 20: {
                String name = parcel.readString();
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // Items are written back to back with no per-item presence flag, so no element
                    // here can be null.
                    items.add(ImageItem.CREATOR.createFromParcel(parcel));
                }
                return new NamedList(name, items);
            }
            case 21: {
                String id = parcel.readString();
                Object image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                String title = parcel.readString();
                String text = parcel.readString();
                return new ImageItem(id, (Image) image, title, text);
            }
            case 22: {
                String id = parcel.readString();
                // Unlike ImageItem, this Image has no presence flag, so it must always be written
                // non-null.
                Object image = Image.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                return new ImageEntry(id, (Image) image, text);
            }
            case 23: {
                Object companion = LayoutSpec.Companion;
                String first = parcel.readString();
                String second = parcel.readString();
                // Optional enums are stored as a presence int followed by the constant name. 0
                // means absent, and no name follows.
                Object alignment = parcel.readInt() == 0 ? null : Alignment.valueOf(parcel.readString());
                Object size = parcel.readInt() == 0 ? null : Size.valueOf(parcel.readString());
                return new LayoutSpec(first, second, (Alignment) alignment, (Size) size);
            }
            case 24: {
                String id = parcel.readString();
                return new TextItem(id);
            }
            case 25: {
                String id = parcel.readString();
                Object header = parcel.readInt() == 0 ? null : Header.CREATOR.createFromParcel(parcel);
                Object list = parcel.readInt() == 0 ? null : ParcelableList.CREATOR.createFromParcel(parcel);
                Object pair = parcel.readInt() == 0 ? null : PairItem.CREATOR.createFromParcel(parcel);
                Object alignment = parcel.readInt() == 0 ? null : BooleanAlignment.CREATOR.createFromParcel(parcel);
                return new CompositeItem(id, (Header) header, (ParcelableList) list, (PairItem) pair, (BooleanAlignment) alignment);
            }
            case 26: {
                String id = parcel.readString();
                Object firstAction = parcel.readInt() == 0 ? null : GenericInfoAction.CREATOR.createFromParcel(parcel);
                Object secondAction = parcel.readInt() == 0 ? null : GenericInfoAction.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                return new PairItem(id, (GenericInfoAction) firstAction, (GenericInfoAction) secondAction, text);
            }
            case 27: {
                String first = parcel.readString();
                String second = parcel.readString();
                Object image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                return new GenericInfoAction(first, (Image) image, second);
            }
            case 28: {
                Object companion = Header.Companion;
                String title = parcel.readString();
                String subtitle = parcel.readString();
                Object image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                // The condition is inverted compared with the lines above but means the same
                // thing: nonzero means present.
                Object alignment = parcel.readInt() != 0 ? Alignment.valueOf(parcel.readString()) : null;
                return new Header(title, subtitle, (Image) image, (Alignment) alignment);
            }
            default: {
                Object companion = BooleanAlignment.Companion;
                // Two ints store a nullable Boolean: first presence, then the value. For example,
                // 1,0 reads as FALSE, and a lone 0 reads as null.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Object alignment = parcel.readInt() == 0 ? null : VerticalAlignment.valueOf(parcel.readString());
                return new BooleanAlignment(flag, (VerticalAlignment) alignment);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must return an array of the same class that createFromParcel builds for the same type.
        switch (this.type) {
            case 0:
                return new IntPayload[i];
            case 1:
                return new IntentResult[i];
            case 2:
                return new FlagHolder[i];
            case 3:
                return new androidx.fragment.app.b[i];
            case 4:
                return new ParcelWrapper[i];
            case 5:
                return new BadgeSettings[i];
            case 6:
                return new ProgressState[i];
            case 7:
                return new RetryPolicy[i];
            case 8:
                return new AudioCardreaderIdentifier[i];
            case 9:
                return new BleCardreaderIdentifier[i];
            case 10:
                return new EmbeddedCardreaderIdentifier[i];
            case 11:
                return new DefaultReaderName[i];
            case 12:
                return new RemoteCardreaderIdentifier[i];
            case 13:
                return new VirtualReader[i];
            case 14:
                return new DefaultReader[i];
            case 15:
                return new NamedCardreaderIdentifier[i];
            case 16:
                return new DefaultLazyKey[i];
            case 17:
                return new DigitalWallet[i];
            case 18:
                return new ScheduledJob[i];
            case 19:
                return new ParcelableList[i];
            case 20:
                return new NamedList[i];
            case 21:
                return new ImageItem[i];
            case 22:
                return new ImageEntry[i];
            case 23:
                return new LayoutSpec[i];
            case 24:
                return new TextItem[i];
            case 25:
                return new CompositeItem[i];
            case 26:
                return new PairItem[i];
            case 27:
                return new GenericInfoAction[i];
            case 28:
                return new Header[i];
            default:
                return new BooleanAlignment[i];
        }
    }
}
