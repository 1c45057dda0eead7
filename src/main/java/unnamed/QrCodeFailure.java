/*
 * FetchResult case carrying a QrCodeError, with equality and hashing based on that error.
 */
package unnamed;

import com.squareup.qrpushpayments.qrcode.QrCodeError;

public final class QrCodeFailure implements FetchResult {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QrCodeFailure)) return false;
        QrCodeFailure other = (QrCodeFailure) o;
        // Compares the errors by identity with ==, not equals; hashCode below derives from the
        // same error.
        return error == other.error;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + error + ")";
    }

    public final QrCodeError error;

    public QrCodeFailure(QrCodeError error) {
        this.error = error;
    }
}
