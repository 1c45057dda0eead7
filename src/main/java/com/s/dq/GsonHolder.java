/*
 * Provides one shared Gson from a static builder that disables HTML escaping, pretty-prints and
 * registers the ByteInfo, Tlv and byte-array adapters. The Gson is built on the first getGson call
 * and reused after that.
 */
package com.s.dq;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.s.dp.ByteInfo;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class GsonHolder {
        @NotNull
        public static final GsonHolder INSTANCE = new GsonHolder();
        private static final GsonBuilder BUILDER = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(ByteInfo.class, new ByteInfoAdapter()).registerTypeAdapter(Tlv.class, new TlvAdapter()).registerTypeAdapter(byte[].class, new ByteArrayAdapter()).setPrettyPrinting();
        private static Gson cachedGson;

        /**
         * This changes only the builder. An adapter registered after the first getGson call is not
         * seen by the cached Gson, so registrations must come before that call.
         */
        public final <T> void registerAdapter(Type type, TypeAdapter<T> adapter) {
                BUILDER.registerTypeAdapter(type, adapter);
        }

        private GsonHolder() {
        }

        @NotNull
        public final Gson getGson() {
                Gson gson = cachedGson;
                if (gson != null) {
                        return gson;
                }
                Gson create = BUILDER.create();
                cachedGson = create;
                return create;
        }
}
