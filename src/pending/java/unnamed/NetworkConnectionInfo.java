/*
 * Immutable value holding a network type and a mobile subtype, either of which may be null, with
 * equality, hashing and a string form over both fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends ConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType2, MobileSubtype mobileSubtype2) {
        this.networkType = networkType2;
        this.mobileSubtype = mobileSubtype2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both fields are compared with null equal only to null, so two instances with null
        // network types and equal subtypes are equal.
        if (obj instanceof ConnectionInfo) {
            ConnectionInfo other = (ConnectionInfo) obj;
            NetworkType networkType2 = this.networkType;
            if (networkType2 == null ? ((NetworkConnectionInfo) other).networkType == null : networkType2.equals(((NetworkConnectionInfo) other).networkType)) {
                MobileSubtype mobileSubtype2 = this.mobileSubtype;
                if (mobileSubtype2 == null ? ((NetworkConnectionInfo) other).mobileSubtype == null : mobileSubtype2.equals(((NetworkConnectionInfo) other).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType2 = this.networkType;
        int i = 0;
        // A null field contributes 0: the network type hash is XORed with 1000003 and multiplied
        // by 1000003, then the subtype hash is XORed in, so with both fields null the result is
        // 1000003 times 1000003 in int arithmetic.
        int hashCode = ((networkType2 == null ? 0 : networkType2.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype2 = this.mobileSubtype;
        if (mobileSubtype2 != null) {
            i = mobileSubtype2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
