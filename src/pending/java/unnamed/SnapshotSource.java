/*
 * Declaration descriptor that creates descriptors by name key, reads values for records, exposes
 * its current state and its items, filters items by key and function, and compares itself with
 * another source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface SnapshotSource extends DeclarationDescriptor {
    PackageViewContext createDescriptor(NameFilterKey name);

    Object readValue(TagMatcher record);

    DefaultType getCurrentState();

    Collection filterItems(NameFilterKey predicate, Function1 filter);

    List getItems();

    boolean isSameSource(SnapshotSource other);
}
