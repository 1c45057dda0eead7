/*
 * Request data held as a hex string and turned into bytes through HexUtils each time toByteArray
 * is called. It also holds a static, counter-based sampler of the process CPU time.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.support.hex.HexUtils;

import org.jetbrains.annotations.NotNull;

public class HexStringCommandData extends RequestData<String> {
    public static int cachedCpuTime;
    public static int callCounter;

    public HexStringCommandData(String hexString) {
        super(hexString);
    }

    // Refreshes the cached CPU time once every 7270933 calls
    public static int sampleCpuTime() {
        // The remainder is taken before the counter is incremented. So the first call (counter 0)
        // refreshes the cache, and calls 1 through 7270932 return the cached value.
        int count = callCounter;
        int remainder = count % 7270933;
        callCounter = count + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // getElapsedCpuTime returns a long in milliseconds, and the int cast keeps only its low 32
        // bits.
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }

    @Override
    @NotNull
    public byte[] toByteArray() {
        return HexUtils.hexToBytes(getData());
    }
}
