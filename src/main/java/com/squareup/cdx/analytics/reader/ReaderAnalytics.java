/*
 * Serializable reader analytics event with twelve scalar fields plus a string map of extra
 * properties, which writeSelf encodes as elements 0 to 12 in a fixed order. Four constructors fill
 * the same fields. One checks a presence mask and receives every value. One supplies every value
 * and passes the full mask. One takes eight arguments, null-checks most of them and gives tag,
 * label, errorCode and message fixed defaults. The last takes no arguments and delegates to the
 * eight-argument one.
 */
package com.squareup.cdx.analytics.reader;

import java.util.Collections;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ReaderAnalyticsCompanion;
import unnamed.ReaderAnalyticsSerializer;

@Serializable(with = ReaderAnalyticsSerializer.class)
public class ReaderAnalytics extends CardreaderAnalytics {
    @NotNull
    public static final ReaderAnalyticsCompanion Companion = new ReaderAnalyticsCompanion();
    /**
     * One slot per serial element 0 to 12. Only slot 12, the properties map, holds a lazily built
     * serializer, because strings and the int are written with the encoder's own element methods;
     * writeSelf reads slot 12.
     */
    public static final Lazy[] childSerializersDelegates = {null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ReaderAnalyticsChildSerializers.INSTANCE)};
    /**
     * Declared first here but serialized last, as element 12.
     */
    public final Map<String, String> properties;
    public final String readerUuid;
    public final String manufacturer;
    public final String model;
    public final String serialNumber;
    public final String firmwareVersion;
    public final String optionalTag;
    public final String tag;
    public final String label;
    public final int errorCode;
    public final String message;
    public final String sessionId;
    public final String timestamp;

    public ReaderAnalytics(int seen0, String readerUuid, String manufacturer, String model, String serialNumber, String firmwareVersion, String optionalTag, String tag, String label, int errorCode, String message, String sessionId, String timestamp, Map map) {
        // 8191 has the low 13 bits set, one per element. Example: seen0 = 8190 lacks bit 0, and
        // 8190 & 8191 = 8190, so the missing-field exception is thrown. The full-argument
        // constructor always passes 8191.
        if (8191 != (seen0 & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 8191, ReaderAnalyticsSerializer.INSTANCE.getDescriptor());
        }
        this.readerUuid = readerUuid;
        this.manufacturer = manufacturer;
        this.model = model;
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
        this.optionalTag = optionalTag;
        this.tag = tag;
        this.label = label;
        this.errorCode = errorCode;
        this.message = message;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.properties = map;
    }

    /**
     * No reader fields of its own (the defaults below): the no-argument parent that the
     * serialization plugin builds the events' constructors on.
     */
    public ReaderAnalytics() {
        // Resolves to the eight-argument constructor below, with readerUuid null, the six strings
        // empty and an empty map.
        this(null, "", "", "", "", "", "", Collections.emptyMap());
    }

    /** Every field given; the events that wrap another reader event pass its fields up here. */
    public ReaderAnalytics(String readerUuid, String manufacturer, String model, String serialNumber, String firmwareVersion, String optionalTag, String tag, String label, int errorCode, String message, String sessionId, String timestamp, Map map) {
        this(8191, readerUuid, manufacturer, model, serialNumber, firmwareVersion, optionalTag, tag, label, errorCode, message, sessionId, timestamp, map);
    }

    /**
     * Writes elements in index order 0 to 12, and the indices must match the serializer's
     * descriptor. Only optionalTag (element 5) is written as nullable, and properties (element 12)
     * uses the serializer from childSerializersDelegates.
     */
    public static final void writeSelf(ReaderAnalytics self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.readerUuid);
        output.encodeStringElement(serialDesc, 1, self.manufacturer);
        output.encodeStringElement(serialDesc, 2, self.model);
        output.encodeStringElement(serialDesc, 3, self.serialNumber);
        output.encodeStringElement(serialDesc, 4, self.firmwareVersion);
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.optionalTag);
        output.encodeStringElement(serialDesc, 6, self.tag);
        output.encodeStringElement(serialDesc, 7, self.label);
        output.encodeIntElement(serialDesc, 8, self.errorCode);
        output.encodeStringElement(serialDesc, 9, self.message);
        output.encodeStringElement(serialDesc, 10, self.sessionId);
        output.encodeStringElement(serialDesc, 11, self.timestamp);
        output.encodeSerializableElement(serialDesc, 12, (SerializationStrategy) childSerializersDelegates[12].getValue(), self.properties);
    }

    /**
     * readerUuid is the only argument not null-checked, which lets the no-argument constructor
     * pass null for it. optionalTag is always null here, tag, label and message are empty, and
     * errorCode is -1.
     */
    public ReaderAnalytics(String readerUuid, String manufacturer, String model, String serialNumber, String firmwareVersion, String sessionId, String timestamp, Map map) {
        manufacturer.getClass();
        model.getClass();
        serialNumber.getClass();
        firmwareVersion.getClass();
        sessionId.getClass();
        // getClass throws NullPointerException for a null argument.
        timestamp.getClass();
        map.getClass();
        this.readerUuid = readerUuid;
        this.manufacturer = manufacturer;
        this.model = model;
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
        this.optionalTag = null;
        this.tag = "";
        this.label = "";
        this.errorCode = -1;
        this.message = "";
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.properties = map;
    }
}
