/*
 * Parses a fixed sequence of header fields from a frame's bytes in one pass inside the constructor
 * and stores the results in final fields. The remaining bytes are copied through a read-only view,
 * so the source buffer's position is left unchanged. A BitReader then walks the copy in strict
 * order; because each read or skip depends on earlier flags, moving or dropping one step shifts
 * every later field. The first flag after the profile chooses between a short layout and a longer
 * one that has optional blocks and a repeated entry list.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Header fields read bit by bit from a frame's payload.
 */
public final class BitstreamHeader {

    public final int channelMode;
    public final int channelCount;
    public final int frameLength;
    public final int profile;
    public final boolean hasSubsampling;
    public final boolean hasLowDelay;
    public final boolean hasExtension;
    public final boolean hasCrc;
    public final boolean isLossless;
    public final boolean hasTransformFlag;
    public final boolean hasLoopFilter;
    public final boolean hasPresence;
    public final int level;

    public BitstreamHeader(FrameBuffer frame) {

        boolean hasTransformA;
        boolean hasLoopFilterA;

        int version = frame.version;
        ByteBuffer buffer = frame.buffer;
        Assertions.checkArgument(version == 1);
        int remaining = buffer.remaining();
        byte[] data = new byte[remaining];
        ByteBuffer duplicate = buffer.asReadOnlyBuffer();
        duplicate.get(data);
        BitReader frameReader = new BitReader();
        frameReader.data = data;
        frameReader.length = remaining;


        profile = frameReader.readBits(3);
        // Discards the rest of the first byte, so the flags below start on the second byte.
        frameReader.alignToByte();

        int frameSizeExtra = 0;
        int channelModeValue = 0;
        int channelCountValue = 0;

        // Short layout: lowDelay and extension stay false, channel mode and frame length stay 0,
        // and only a 5-bit channel count is taken.
        if (frameReader.readBit()) {
            hasSubsampling = true;
            hasLowDelay = false;
            hasExtension = false;
            channelCountValue = frameReader.readBits(5);
        } else {
            hasSubsampling = false;
            if (frameReader.readBit()) {
                frameReader.skipBits(64);
                if (frameReader.readBit()) {
                    // Count the zero bits that precede the length-prefixed value.
                    int leadingZeros = 0;
                    // The loop also consumes the 1 bit that ends the run, e.g. 0001 gives 3, and
                    // then 3 more bits are skipped; with 32 or more zeros nothing further is
                    // skipped.
                    while (!frameReader.readBit()) {
                        ++leadingZeros;
                    }

                    if (leadingZeros < 32) {
                        frameReader.skipBits(leadingZeros);
                    }
                }

                hasLowDelay = frameReader.readBit();
                if (hasLowDelay) frameReader.skipBits(47);
            } else {
                hasLowDelay = false;
            }

            hasExtension = frameReader.readBit();
            int presenceCount = frameReader.readBits(5);

            // Runs presenceCount + 1 times, so a count of 0 still reads one entry; only entry 0
            // supplies the channel count, channel mode and frame length.
            for (int i = 0; i <= presenceCount; ++i) {
                frameReader.skipBits(12);
                if (i == 0) {
                    channelCountValue = frameReader.readBits(5);
                    // Values 8 to 31 bring one extra bit, which sets channel mode to 1 when it is
                    // set, e.g. 9 followed by a 1 bit.
                    if (channelCountValue > 7) {
                        boolean highBit = frameReader.readBit();
                        if (highBit) {
                            channelModeValue = 1;
                        }
                    }
                } else {
                    if (frameReader.readBits(5) > 7) {
                        frameReader.alignToByte();
                    }
                }

                if (hasLowDelay) {
                    frameReader.alignToByte();
                }

                if (hasExtension && frameReader.readBit()) {
                    if (i == 0) {
                        frameSizeExtra = frameReader.readBits(4);
                    } else {
                        frameReader.skipBits(4);
                    }
                }
            }
        }

        int frameIndex = frameReader.readBits(4);
        int sequenceIndex = frameReader.readBits(4);
        // Each 4-bit value gives a width one larger, e.g. 15 skips 16 bits, so between 1 and 16
        // bits are skipped per field.
        frameReader.skipBits(frameIndex + 1);
        frameReader.skipBits(sequenceIndex + 1);

        if (!hasSubsampling && frameReader.readBit()) {
            frameReader.skipBits(4);
            frameReader.skipBits(3);
        }

        frameReader.skipBits(3);

        if (!hasSubsampling) {
            frameReader.skipBits(4);
            boolean hasA = frameReader.readBit();
            if (hasA) {
                frameReader.skipBits(2);
            }

            boolean hasB = frameReader.readBit();
            boolean biGaus = false;
            // When hasB is set, no bit is read for biGaus, so the bit count here differs by one
            // between the two cases.
            if (hasB) {
                biGaus = true;
            } else {
                biGaus = frameReader.readBit();
            }

            if (biGaus && !frameReader.readBit()) {
                frameReader.readBit();
            }

            if (hasA) {
                frameReader.readBits(3);
            }
        }

        channelCount = channelCountValue;
        channelMode = channelModeValue;
        frameLength = frameSizeExtra;

        frameReader.skipBits(3);
        hasCrc = frameReader.readBit();
        // hasPresence is read only for profile 2 with hasCrc set; it later decides how the
        // transform and loop filter flags are read.
        if (profile == 2 && hasCrc) {
            hasPresence = frameReader.readBit();
        } else {
            hasPresence = false;
        }

        if (!(profile == 1)) {
            isLossless = frameReader.readBit();
        } else {
            isLossless = false;
        }
        int first = 0;
        int second = 0;
        int third = 0;

        // Without this flag all three values stay 0, which sends parsing to the general branch
        // below.
        if (frameReader.readBit()) {
            first = frameReader.readBits(8);
            second = frameReader.readBits(8);
            third = frameReader.readBits(8);
        }

        if (isLossless) {
            frameReader.alignToByte();
            hasTransformA = false;
            hasLoopFilterA = false;
            level = 0;
        } else if (first == 1 && second == 13 && third == 0) {
            hasTransformA = false;
            hasLoopFilterA = false;
            level = 0;
        } else {
            frameReader.alignToByte();
            if (profile == 0) {
                hasTransformA = true;
                hasLoopFilterA = true;

            } else if (profile == 1) {
                hasTransformA = false;
                hasLoopFilterA = false;
            } else {
                // Profiles other than 0 and 1 read the flags only when hasPresence is set;
                // otherwise transform is on and loop filter off.
                if (hasPresence) {
                    hasTransformA = frameReader.readBit();
                    if (hasTransformA) {
                        hasLoopFilterA = frameReader.readBit();
                    } else {
                        hasLoopFilterA = false;
                    }
                } else {
                    hasTransformA = true;
                    hasLoopFilterA = false;
                }
            }

            // The level, 0 to 3, is read only when both flags are true, which always holds for
            // profile 0 on this branch.
            if (hasTransformA && hasLoopFilterA) {
                int levelValue = frameReader.readBits(2);
                level = levelValue;
            } else {
                level = 0;
            }
        }

        hasTransformFlag = hasTransformA;
        hasLoopFilter = hasLoopFilterA;

        frameReader.alignToByte();

    }
}
