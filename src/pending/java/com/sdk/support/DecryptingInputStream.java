/*
 * Wraps a stream in a 4096-byte buffer and decrypts it in 8-byte blocks. Each block is decrypted
 * by a Feistel routine using four round keys derived from two key words and an optional tweak;
 * mode 3 also chains each block to the previous ciphertext. Every read path first calls fillBlock,
 * which keeps one byte of lookahead so it knows when a block is the last one and can cut that
 * block's trailing padding.
 */
package com.sdk.support;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Logger6;
import unnamed.HashBuilder;

public class DecryptingInputStream extends FilterInputStream {
    /* 2^15 * (sqrt(5) - 1), truncated to a short */
    private static final short ROUND_CONSTANT = (short) (int) (Math.pow(2.0, 15.0) * (Math.sqrt(5.0) - 1.0));

    /* stream state */
    private int nextByte;
    /**
     * One-based position within the current cycle of blocks, used only when encryptedBlocks and
     * cycleLength differ.
     */
    private int blockCounter;
    private final int encryptedBlocks;
    /**
     * Example: encryptedBlocks 2 and cycleLength 5 decrypt blocks 1 and 2, pass blocks 3 to 5
     * through unchanged, then restart so block 6 is decrypted.
     */
    private final int cycleLength;

    /* block state */
    private byte[] block;
    private byte[] savedCipherBlock;
    private int position;
    private int limit;
    private int rounds;
    private int mode;
    private byte[] chainVector;

    /* key schedule */
    private int key0, key1, key2, key3;

    public DecryptingInputStream(InputStream in, int[] key, int tweak, byte[] initVector, int rounds, int mode)
            throws IOException {
        // Equal default thresholds mean every block is decrypted.
        this(in, key, tweak, initVector, rounds, mode, 100, 100);
    }

    public DecryptingInputStream(InputStream in, int[] key, int tweak, byte[] initVector, int rounds, int mode,
                                int sync_threshold, int resync_threshold) throws IOException {
        super(new BufferedInputStream(in, 4096));

        this.block = new byte[8];
        this.chainVector = new byte[8];
        this.savedCipherBlock = new byte[8];
        // The sentinel means no lookahead byte has been read yet. Setting position and limit to 8
        // marks the block as used up, so the first read triggers a fill.
        this.nextByte = 0x7fffffff;
        this.blockCounter = 1;
        this.position = 8;
        this.limit = 8;

        {   /* Clamp the number of rounds to 5..16. */
            // Example: a request for 20 rounds becomes 16, and 0 becomes 5.
            rounds = Math.max(rounds, 5);
            rounds = Math.min(rounds, 16);
            this.rounds = rounds;
            this.mode = mode;
            // Only mode 3 copies the first 8 IV bytes; other modes leave the chain vector as zeros
            // and never use it.
            if (this.mode == 3)
                System.arraycopy(initVector, 0, this.chainVector, 0, 8);
        }

        /* Derive the four round keys from the two key words. */
        long extendedKey = ((long) (key[0] & 0xffffffffL)) << 32;
        // Masking each word with 0xffffffffL stops sign extension, so key[0] fills the high 32
        // bits and key[1] the low 32 bits.
        extendedKey |= ((long) (key[1] & 0xffffffffL));
        if (tweak == 0) {
            long shiftedKey = extendedKey >> 3;
            this.key0 = (int) extendedKey;
            this.key1 = (int) (ROUND_CONSTANT * shiftedKey >> 32);
            this.key2 = (int) (extendedKey >> 32);
            this.key3 = (int) (shiftedKey + ROUND_CONSTANT);
        } else {
            int lowKey = (int) extendedKey;
            this.key0 = lowKey;
            this.key1 = lowKey * tweak;
            this.key2 = tweak ^ lowKey;
            this.key3 = (int) (extendedKey >> 32);
        }
        this.encryptedBlocks = sync_threshold;
        this.cycleLength = resync_threshold;
    }

    private int fillBlock() throws IOException {
        int b0;
        // Only the first call reads a fresh byte here; after that, the lookahead saved by the
        // previous fill becomes this block's first byte.
        if ((b0 = this.nextByte) == 0x7fffffff)
            this.nextByte = b0 = super.read();
        // A refill happens only once all 8 positions have been read. After a final short block,
        // position stops at limit below 8, so no refill follows and reads report the end.
        if (this.position == 8) {  /* buffer empty; fill and decode */
            this.block[0] = (byte) b0;
            if (b0 >= 0) {
                int i, n;
                // Keeps reading until the block has 8 bytes or the stream ends, because a single
                // read may return fewer bytes.
                for (i = 1; i < 8 && (n = super.read(this.block, i, 8 - i)) > 0; i += n) ;
                if (i < 8) { /* unexpected block size */
                    Logger6.warn("unexpected block size");
                    // The partial block is not decrypted and position stays 8; the limit left from
                    // the previous full block also equals 8, so reads report the end.
                    return 0;
                }
                if (this.encryptedBlocks == this.cycleLength) {
                    /* every block is encrypted */
                    decryptBlock(this.block);
                } else {
                    if (this.blockCounter <= this.encryptedBlocks)
                        decryptBlock(this.block);
                    /* Only the first blocks of each cycle are encrypted. */
                    if (this.blockCounter < this.cycleLength)
                        this.blockCounter++;
                    else
                        this.blockCounter = 1;
                }
                // Reads one byte ahead so that the last block is recognized before any of its
                // bytes are returned.
                this.nextByte = super.read();
                this.position = 0;
                /* In the last block the final byte holds the padding length. */
                this.limit = this.nextByte >= 0 ? 8 : (8 - ((int) this.block[7] & 0xff));
            }
            else { /* unexpected block size */
                Logger6.warn("unexpected block size");
                // Also reached on empty input; position and limit stay equal, so read returns -1.
                return 0;
            }
        }
        return this.limit;
    }

    private void decryptBlock(byte[] blockData) {

        if(this.mode == 3)
            System.arraycopy(this.block, 0, this.savedCipherBlock, 0, this.block.length);
        // Packs the bytes big-endian into two 32-bit halves; the masks drop sign bits from
        // negative bytes.
        int k0 = blockData[0] << 24 & 0xffffff00 | blockData[1] << 16 & 0x00ff0000 |
                blockData[2] << 8 & 0x0000ff00 | blockData[3] & 0x000000ff;
        int k1 = blockData[4] << 24 & 0xffffff00 | blockData[5] << 16 & 0x00ff0000 |
                blockData[6] << 8 & 0x0000ff00 | blockData[7] & 0x000000ff;

        /* Feistel decryption rounds */
        for (int i = 0; i < this.rounds; ++i) {
            // Each round undoes k1 first and then k0, using key2 and key3 for k1 and key0 and key1
            // for k0.
            k1 -= HashBuilder.mix(this.rounds, i, ROUND_CONSTANT, k0) ^
                    ((k0 << 4) + this.key2 ^ (k0 >>> 5) + this.key3);
            k0 -= HashBuilder.mix(this.rounds, i, ROUND_CONSTANT, k1) ^
                    ((k1 << 4) + this.key0 ^ (k1 >>> 5) + this.key1);
        }
        // Results always go into the instance block; every caller passes that same array anyway.
        blockData = this.block;
        blockData[0] = (byte) (k0 >> 24); blockData[1] = (byte) (k0 >> 16);
        blockData[2] = (byte) (k0 >> 8); blockData[3] = (byte)  k0;
        blockData[4] = (byte) (k1 >> 24); blockData[5] = (byte) (k1 >> 16);
        blockData[6] = (byte) (k1 >> 8); blockData[7] = (byte)  k1;

        /* Mode 3 chains blocks: XOR with the previous ciphertext block. */
        if (this.mode == 3) {
            for (int b = 0; b < 8; b++) this.block[b] ^= this.chainVector[b];
            // The XOR must come before the chain vector is replaced, because it needs the previous
            // block's ciphertext (or the IV for the first block).
            System.arraycopy(savedCipherBlock, 0, this.chainVector, 0, savedCipherBlock.length);
        }
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        // This counts only the rest of the current block, and it may block while a new block is
        // read.
        return this.limit - this.position;
    }

    @Override
    public boolean markSupported() {
        // Decryption and chain state only move forward, so a mark could not be rewound.
        return false;
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        // Masking to 0 through 255 keeps -1 free to mean end of stream.
        return this.position < this.limit ? (int)this.block[this.position++] & 0xff : -1;
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        int n, m;
        for (n = offset, m = offset + length; n < m; n++) {
            // Called for each byte so that reads crossing a block boundary refill as they go.
            fillBlock();
            if (this.position < this.limit)
                data[n] = this.block[this.position++];
            else
                return (n == offset) ? -1 : (length - (m - n));
        }
        return length;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        // Skips through read one byte at a time so skipped blocks are still decrypted and chaining
        // stays in step; it returns fewer than n at the end of the stream.
        while (skipped < n)
            if (this.read() != -1) skipped++;
            else break;
        return skipped;
    }
}
