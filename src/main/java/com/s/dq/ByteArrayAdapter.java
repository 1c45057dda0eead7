/*
 * Gson adapter for byte arrays that writes each array as the string ByteEncoder produces; the
 * TypeAdapter overrides delegate to readBytes and writeBytes.
 */
package com.s.dq;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.encoding.ByteEncoder;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayAdapter extends TypeAdapter<byte[]> {
        @NotNull
        public final byte[] readBytes(JsonReader reader) {
                return new byte[0];
        }

        public final void writeBytes(JsonWriter writer, byte[] bytes) throws IOException {
                // A null writer writes nothing, and a null array is written as a JSON null instead
                // of an encoded string.
                if (writer != null) {
                        writer.value(bytes != null ? ByteEncoder.encode(bytes) : null);
                }
        }

        @Override
        public byte[] read(JsonReader jsonReader) {
                return readBytes(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, byte[] bArr) throws IOException {
                writeBytes(jsonWriter, bArr);
        }
}
