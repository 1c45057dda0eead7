/*
 * Marks types that serialize to a byte array; the DefaultImpls helper renders that array as
 * hexadecimal through HexUtils.bytesToHex.
 */
package com.s.encoding;

import org.jetbrains.annotations.NotNull;

public interface ByteEncodable {

    @NotNull
    byte[] toByteArray();

    final class DefaultImpls {
        @NotNull
        public static String toHexString(ByteEncodable encodable) {
            return com.support.hex.HexUtils.bytesToHex(encodable.toByteArray());
        }
    }
}
