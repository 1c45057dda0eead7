/*
 * EMV event saying that a card became present or absent on a given reader type. It is a value
 * type: equality, hash and string form all use both fields.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;

public final class CardPresenceChanged implements EmvEvent {
    public final boolean present;
    public final CardreaderType cardreaderType;

    public CardPresenceChanged(boolean present, CardreaderType cardreaderType) {
        this.present = present;
        this.cardreaderType = cardreaderType;
    }

    @Override
    public final boolean isValid() {
        // The answer comes from isSupportedEvent, not from the present field.
        return isSupportedEvent();
    }

    @Override
    public final String getTypeName() {
        // Builds a bracketed form such as CardPresenceChanged[present=true, cardreaderType=...],
        // kept separate from the parenthesised toString.
        StringBuilder sb = new StringBuilder(CardPresenceChanged.class.getSimpleName());
        sb.append('[');
        sb.append("present=");
        sb.append(this.present);
        sb.append(", ");
        sb.append("cardreaderType=");
        sb.append(this.cardreaderType);
        sb.append(']');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPresenceChanged)) {
            return false;
        }
        CardPresenceChanged cardPresenceChanged = (CardPresenceChanged) obj;
        // cardreaderType is compared with ==, that is, by identity.
        return this.present == cardPresenceChanged.present && this.cardreaderType == cardPresenceChanged.cardreaderType;
    }

    public final int hashCode() {
        // Equals 31 times the Boolean hash plus the reader type's hash. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so the two presence states always differ by 186.
        return this.cardreaderType.hashCode() + (Boolean.hashCode(this.present) * 31);
    }

    public final String toString() {
        return "CardPresenceChanged(present=" + this.present + ", cardreaderType=" + this.cardreaderType + ')';
    }
}
