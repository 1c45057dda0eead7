package com.squareup.lando.service.challenge;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

/**
 * The default entry of ChallengeRequest's identifiers map (string keys and values), which the map
 * field, its writing and the builder's reading start from. Written from its callers. The tree gives
 * no descriptor data for the message (ProtoDescriptors' file is empty), so the entry has none;
 * writing and parsing entries need none.
 */
public final class IdentifiersEntry {
    public static final MapEntry<String, String> entryDefault =
            MapEntry.newDefaultInstance(null, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

    private IdentifiersEntry() {
    }
}
