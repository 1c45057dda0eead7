/*
 * A QrState holding one non-null QrCodeError; two results are equal only when they hold the very
 * same error instance.
 */
package unnamed;

import com.squareup.qrpushpayments.qrcode.QrCodeError;

public final class QrCodeErrorResult implements QrState {

    public final QrCodeError error;

    public QrCodeErrorResult(QrCodeError error) {
        // getClass() rejects a null error with NullPointerException before it is stored.
        error.getClass();
        this.error = error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeErrorResult)) {
            return false;
        }
        return this.error == ((QrCodeErrorResult) obj).error;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as Error(error=...) using the error's own toString.
        return "Error(error=" + this.error + ")";
    }
}
