/*
 * Merges the attributes of a base provider with those of a set of extra providers, and rejects the
 * result when an attribute name occurs more than once. keys() does the merging and the duplicate
 * check. attributes() calls keys() again on every use and turns each entry into a relay Attribute
 * message, choosing the field by the entry's type.
 */
package unnamed;

import com.squareup.featureflags.attributes.AttributeName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class MergedAttributeProvider implements KeySetProvider, AttributeSource {
    public final KeySetProvider baseProvider;
    public final Set extraAttributes;

    public MergedAttributeProvider(KeySetProvider kmpLazy, Set set) {
        this.baseProvider = kmpLazy;
        this.extraAttributes = set;
    }

    @Override
    public final Set keys() {
        // Base keys come first, followed by each extra provider's keys in the set's iteration
        // order.
        Set baseKeys = this.baseProvider.keys();
        ArrayList extraKeys = new ArrayList();
        for (KeySetProvider provider : (Iterable<KeySetProvider>) this.extraAttributes) {
            CollectionsKt.addAll(extraKeys, (Iterable) provider.keys());
        }
        // The set union drops entries that are equal, so two equal attributes collapse without
        // error. Only distinct entries that share an attribute name are caught below.
        Set allKeys = SetsKt.plus(baseKeys, (Iterable) extraKeys);
        // Groups the entries by attribute name in first-seen order. For example, two distinct
        // entries named the same end up in one list of size 2.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : allKeys) {
            AttributeName attributeName = ((FlagAttribute) obj).getAttributeName();
            Object arrayList = linkedHashMap.get(attributeName);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(attributeName, arrayList);
            }
            ((List) arrayList).add(obj);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        // When no name has more than one entry, the merged set is returned unchanged.
        if (linkedHashMap2.isEmpty()) {
            return allKeys;
        }
        // The message prints each duplicated name together with all of its conflicting entries.
        PreconditionHelpers.throwIllegalState(StringsKt.trimIndent("The same attribute was added multiple times. Each attribute must be added only once!\n          Duplicated attributes: " + linkedHashMap2 + "\n        "));
        return null;
    }

    /**
     * The merged attributes as a flags request carries them (FlagsMapper takes this provider as its
     * attribute source): each under its name, with its value.
     */
    @Override
    public final java.util.List<com.squareup.protos.feature.relay.common.Attribute> attributes() {
        ArrayList<com.squareup.protos.feature.relay.common.Attribute> attributes = new ArrayList<>();
        for (Object key : keys()) {
            String name = ((FlagAttribute) key).getAttributeName().name();
            // A BooleanAttribute fills the fourth field, and every other entry is read as an
            // IntAttribute and fills the third field. The remaining fields stay null, and the
            // unknown-fields bytes are empty.
            attributes.add(key instanceof BooleanAttribute
                    ? new com.squareup.protos.feature.relay.common.Attribute(name, null, null, ((BooleanAttribute) key).attributeValue, null, okio.ByteString.EMPTY)
                    : new com.squareup.protos.feature.relay.common.Attribute(name, null, ((IntAttribute) key).attributeValue, null, null, okio.ByteString.EMPTY));
        }
        return attributes;
    }
}
