/*
 * Sorted map that keeps its smallest keys, at most maxArrayEntries of them, as SmallEntry objects
 * in a sorted list, and every larger key in a TreeMap overflow. Lookups binary-search the list and
 * fall back to the overflow map. Inserting into a full list pushes its largest entry into the
 * overflow, and removing from the list refills it with the overflow's smallest entry, so every
 * overflow key stays above every list key. After makeImmutable freezes repeated-field values and
 * the maps, each mutator first calls checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ArrayBackedSortedMap extends AbstractMap
{
	/**
	 * Narrowed to a byte, so a constructor argument above 127 wraps to a negative bound.
	 */
	public final byte maxArrayEntries;
	public List arrayEntries;
	public boolean isImmutable;
	public Map overflowMap;
	public Map descendingOverflowMap;
	public volatile FieldSetHolder cachedSet;
	public volatile EntrySetView entrySetView;

	public static final int ZERO_VALUE = 0;

	public ArrayBackedSortedMap(int maxArrayEntries)
	{
		this.maxArrayEntries = (byte) maxArrayEntries;
		// Both start as shared empty collections; putEntry swaps in an ArrayList and
		// ensureOverflowMap swaps in a TreeMap on first insert.
		this.arrayEntries = Collections.emptyList();
		this.descendingOverflowMap = this.overflowMap = Collections.emptyMap();
	}

	public final Map.Entry getArrayEntry(int index)
	{
		return (Map.Entry) arrayEntries.get(index);
	}

	/**
	 * Searches only the list and returns the key's index, or -(insertion point + 1); for example,
	 * with keys [2, 5, 9], key 5 gives 1, key 3 gives -2, and key 10 gives -4 from the last-entry
	 * check.
	 */
	public final int binarySearchKey(Comparable key)
	{
		int low = 0;
		int high = arrayEntries.size() - 1;

		// Keys are usually appended in order, so check the last entry first.
		if (high >= 0)
		{
			int comp = key.compareTo(((SmallEntry) arrayEntries.get(high)).key);
			if (comp > 0)
			{
				return -(high + 2);
			}
			if (comp == 0)
			{
				return high;
			}
		}

		while (low <= high)
		{
			int mid = (low + high) / 2;
			int comp = key.compareTo(((SmallEntry) arrayEntries.get(mid)).key);
			if (comp < 0)
			{
				high = mid - 1;
			}
			else if (comp > 0)
			{
				low = mid + 1;
			}
			else
			{
				return mid;
			}

		}
		return -(low + 1);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Set entrySet()
	{
		if (entrySetView == null)
		{
			entrySetView = new EntrySetView(this, (byte) 1);
		}
		return entrySetView;
	}

	@SuppressWarnings("unchecked")
	public final void makeImmutable()
	{
		// Wraps the List value of each entry whose key reports isRepeated(), in the list and in
		// the overflow alike; a second call finds isImmutable set and does nothing.
		if (!this.isImmutable)
        {
            for (int i = 0; i < arrayEntries.size(); ++i)
            {
                Entry entry = getArrayEntry(i);
                if (((com.google.protobuf.w1) entry.getKey()).isRepeated())
                {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Entry entry : (Iterable<Entry>) overflowEntries())
			{
				if (((com.google.protobuf.w1) entry.getKey()).isRepeated())
				{
					entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
				}
			}
        }
        if (!isImmutable)
        {
            // An empty overflow becomes the shared empty map instead of a wrapped TreeMap.
            overflowMap = overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowMap);
            descendingOverflowMap = descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowMap);
            isImmutable = true;
        }
	}

	public final void checkMutable()
	{
		if (isImmutable)
		{
			SerializationErrors.immutableModification();
		}
	}

	@SuppressWarnings("unchecked")
	public final Object putEntry(Comparable key, Object value)
	{
		this.checkMutable();

		// For example, with maxArrayEntries 2 and list [1, 4], putting 3 gives insertion point 1,
		// moves 4 to the overflow and leaves [1, 3]; putting 7 then gives insertion point 2 and
		// goes straight to the overflow.
		int result = this.binarySearchKey(key);
		if (result >= 0)
		{
			// A key already in the list is updated in place.
			return ((SmallEntry) this.arrayEntries.get(result)).setValue(value);
		}
		else
		{
			this.checkMutable();
			if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList))
			{
				this.arrayEntries = new ArrayList(this.maxArrayEntries);
			}

			int insertionPoint = -(result + 1);
			if (insertionPoint >= this.maxArrayEntries)
			{
				// Also covers replacing a key already in the overflow, since such keys sort after
				// the whole list; put returns the old value or null.
				return this.ensureOverflowMap().put(key, value);
			}
			else
			{
				// The array is full: move its last entry to the overflow map.
				if (this.arrayEntries.size() == this.maxArrayEntries)
				{
					SmallEntry entry1 = (SmallEntry) this.arrayEntries.remove(this.maxArrayEntries - 1);
					this.ensureOverflowMap().put(entry1.key, entry1.value);
				}

				this.arrayEntries.add(insertionPoint, new SmallEntry(this, key, value));
				return null;
			}
		}
	}

	@Override
	public final void clear()
	{
		this.checkMutable();

		if (!this.arrayEntries.isEmpty())
		{
			this.arrayEntries.clear();
		}

		// descendingOverflowMap is a view of the same TreeMap, so clearing overflowMap empties it
		// too.
		if (!this.overflowMap.isEmpty())
		{
			this.overflowMap.clear();
		}
	}

	@Override
	public final boolean containsKey(Object key)
	{
		Comparable comparableKey = (Comparable) key;
		// The cast throws ClassCastException for a key that is not Comparable.
		return this.binarySearchKey(comparableKey) >= 0 || this.overflowMap.containsKey(comparableKey);
	}

	@SuppressWarnings("unchecked")
	public final Object removeArrayEntry(int index)
	{
		this.checkMutable();

		Object result = ((SmallEntry) this.arrayEntries.remove(index)).value;
		// Refill the array with the smallest overflow entry.
		if (!this.overflowMap.isEmpty())
		{
			Iterator it = this.ensureOverflowMap().entrySet().iterator();
			Entry e = (Entry) it.next();
			// Appending at the end keeps the list sorted, because overflow keys exceed every list
			// key.
			this.arrayEntries.add(new SmallEntry(this, (Comparable) e.getKey(), e.getValue()));
			it.remove();
		}

		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		else if (!(o instanceof ArrayBackedSortedMap))
		{
			return super.equals(o);
		}
		else
		{
			ArrayBackedSortedMap otherMap = (ArrayBackedSortedMap) o;

			int size = this.size();
			if (size != otherMap.size())
			{
				return false;
			}

			// Equal list sizes allow an entry-by-entry compare; otherwise the same contents may be
			// split differently, so the entry sets are compared.
			final int N = this.arrayEntries.size();
			if (N != otherMap.arrayEntries.size())
			{
				return this.entrySet().equals(otherMap.entrySet());
			}

			for (int i = 0; i < N; ++i)
			{
				if (!this.getArrayEntry(i).equals(otherMap.getArrayEntry(i)))
				{
					return false;
				}
			}

			// Sizes and list sizes match here, so the overflow maps hold the remaining entries.
			if (N != size)
			{
				return this.overflowMap.equals(otherMap.overflowMap);
			}

			return true;
		}
	}

	@Override
	public final Object get(Object key)
	{
		Comparable comparableKey = (Comparable) key;
		int index = this.binarySearchKey(comparableKey);
		return index >= 0 ? ((SmallEntry) this.arrayEntries.get(index)).value : this.overflowMap.get(comparableKey);
	}

	@Override
	public final int hashCode()
	{
		// Sums the list entries' hashes and adds the overflow map's hash, which is itself a sum
		// over its entries.
		int h = 0;
		int i = 0;

		for (int count = this.arrayEntries.size(); i < count; ++i)
		{
			h += ((SmallEntry) this.arrayEntries.get(i)).hashCode();
		}

		if (this.overflowMap.size() > 0)
		{
			h += this.overflowMap.hashCode();
		}

		return h;
	}

	public final Iterable overflowEntries()
	{
		return this.overflowMap.isEmpty() ? EmptyIterable.EMPTY : this.overflowMap.entrySet();
	}

	@Override
	public final Object put(Object key, Object value)
	{
		return this.putEntry((Comparable) key, value);
	}

	@Override
	public final Object remove(Object key)
	{
		this.checkMutable();

		Comparable comparableKey = (Comparable) key;
		int index = this.binarySearchKey(comparableKey);
		// A hit in the list refills the list from the overflow; a miss goes to the overflow map.
		return index >= 0 ? this.removeArrayEntry(index) : (this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparableKey));
	}

	@Override
	public final int size()
	{
		int size = this.arrayEntries.size();
		return size + this.overflowMap.size();
	}

	public final SortedMap ensureOverflowMap()
	{
		this.checkMutable();

		// Creates the TreeMap and its descending view only on first need; checkMutable runs first,
		// so a frozen map never gets a new TreeMap.
		if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap))
		{
			TreeMap map = new TreeMap();
			this.overflowMap = map;
			this.descendingOverflowMap = map.descendingMap();
		}

		return (SortedMap) this.overflowMap;
	}
}
