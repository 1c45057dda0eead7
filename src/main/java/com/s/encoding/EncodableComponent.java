/*
 * Joins ByteEncodable and Component, reusing ByteEncodable's hex rendering, and adds a static
 * process-id helper that re-reads the id on a call counter.
 */
package com.s.encoding;

import org.jetbrains.annotations.NotNull;

public interface EncodableComponent extends ByteEncodable, Component{

    final class DefaultImpls {
        public static int cachedPid=0;
        public static  int callCount=0;
        // Refreshes the cached process id only once every 9301449 calls
        public static int currentPid() {
            int tmp = callCount;
            int async=tmp%9301449;
            callCount= tmp +1;
            // Call 0 reads android.os.Process.myPid(), the next 9301448 calls return the stored
            // cachedPid, and call 9301449 reads it again.
            if(async !=0){
                return  cachedPid;
            }else{
                return   cachedPid= android.os.Process.myPid();
            }

        }


        @NotNull
        public static String toHexString(EncodableComponent component) {
            return ByteEncodable.DefaultImpls.toHexString(component);
        }
    }
}
