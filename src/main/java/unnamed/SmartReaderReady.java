/*
 * A BaseRequestFailure subtype that carries the CardreaderType of a reader that is ready; equality
 * and hash code depend on that type alone.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;

/**
 * Indicates the associated reader is ready to be used.
 *
 * @property readerType The type of reader that is ready.
 */
public final class SmartReaderReady extends BaseRequestFailure {
    public final CardreaderType readerType;

    public SmartReaderReady(final CardreaderType readerType) {
        // A null type is rejected with a NullPointerException named "readerType", so hashCode
        // never dereferences null.
        if (readerType != null) {
            this.readerType = readerType;
            return;
        }
        throw new NullPointerException("readerType");
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            // Reader types are compared by reference.
            return o instanceof SmartReaderReady && this.readerType == ((SmartReaderReady)o).readerType;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.readerType.hashCode();
    }

    @Override
    public String safeToString() {
        // Returns the same text as toString.
        return String.valueOf(this);
    }

    @Override
    public String toString() {
        return "SmartReaderReady(readerType=" + this.readerType + ")";
    }
}
