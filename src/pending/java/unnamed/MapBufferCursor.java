package unnamed;

import com.facebook.react.common.mapbuffer.MapBuffer$DataType;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.nio.ByteBuffer;

public final class MapBufferCursor {
    public final ReadableMapBuffer buffer;
    public final int offset;

    public MapBufferCursor(ReadableMapBuffer buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public final void checkType(MapBuffer$DataType expected) {
        MapBuffer$DataType actual = readDataType();
        if (expected != actual) {
            MapBuffer$DataType[] dataTypes = ReadableMapBuffer.d;
            int key = this.buffer.a.getShort(this.offset) & 65535;
            String message = "Expected " + expected + " for key: " + key + " found " + actual + " instead.";
            throw new IllegalStateException(message.toString());
        }
    }

    public final double readDouble() {
        checkType(MapBuffer$DataType.DOUBLE);
        int pos = this.offset + 4;
        MapBuffer$DataType[] dataTypes = ReadableMapBuffer.d;
        return this.buffer.a.getDouble(pos);
    }

    public final int readInt() {
        checkType(MapBuffer$DataType.INT);
        int pos = this.offset + 4;
        MapBuffer$DataType[] dataTypes = ReadableMapBuffer.d;
        return this.buffer.a.getInt(pos);
    }

    public final String readString() {
        checkType(MapBuffer$DataType.STRING);
        int pos = this.offset + 4;
        MapBuffer$DataType[] dataTypes = ReadableMapBuffer.d;
        ReadableMapBuffer mapBuffer = this.buffer;
        return mapBuffer.f(pos);
    }

    public final MapBuffer$DataType readDataType() {
        ByteBuffer buffer = this.buffer.a;
        boolean optimized = ExperimentConfig.instance.enableAndroidTextMeasurementOptimizations();
        int pos = this.offset;
        if (optimized) {
            MapBuffer$DataType[] dataTypes = ReadableMapBuffer.d;
            pos += 2;
            return dataTypes[buffer.getShort(pos) & 65535];
        }
        MapBuffer$DataType[] types = MapBuffer$DataType.values();
        pos += 2;
        MapBuffer$DataType[] dataTypes = ReadableMapBuffer.d;
        return types[buffer.getShort(pos) & 65535];
    }
}
