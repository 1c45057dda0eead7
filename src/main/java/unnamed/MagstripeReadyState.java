/*
 * A reader result state that records one reader type. Two instances are equal exactly when their
 * reader types are the same, and hashing and the string form both follow that single field.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;

import java.util.Objects;

public final class MagstripeReadyState extends ReaderResultState {

    public final CardreaderType readerType;

    public MagstripeReadyState(CardreaderType readerType) {
        super();
        // Null is rejected here, so equals, hashCode and toString can use readerType without
        // checks.
        Objects.requireNonNull(readerType);
        this.readerType = readerType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MagstripeReadyState)) {
            return false;
        } else {
            MagstripeReadyState that = (MagstripeReadyState) obj;
            return this.readerType == that.readerType;
        }
    }

    @Override
    public int hashCode() {
        return this.readerType.hashCode();
    }

    @Override
    public String toString() {
        return "MagstripeReady(readerType=" + this.readerType + ")";
    }
}
