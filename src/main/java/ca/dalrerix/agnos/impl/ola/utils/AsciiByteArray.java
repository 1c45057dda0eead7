package ca.dalrerix.agnos.impl.ola.utils;

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the Ascii String as a Sequence of byte
 */
public final class AsciiByteArray implements AsBytes {

    @NotNull private final byte[] data;

    /**
     * Stores the given array itself, so a caller passing an existing array shares it with this
     * object.
     */
    public AsciiByteArray(byte... data) {
        super();
        this.data = data;
    }

    @NotNull    // from ascii to byte... cannot be null
    public final byte[] getData() {
        return data;
    }

    @NotNull
    @Override
    public byte[] asBytes() {
        // Returns a copy, unlike getData, which hands out the stored array.
        return Arrays.copyOf(data, data.length);
    }


}
