package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

/**
 * Wraps a [TlvObjectList] to provide searchable functionality that efficiently caches
 * [TlvDataObject]s and their nested content.
 */
class SearchableTlvListWrapper private constructor(private val tlvObjectList: TlvObjectList) {
    /**
     * Holds the first object seen for each tag. Traversal order never changes, so a cached hit
     * matches what a fresh depth-first search would return.
     */
    private val objectCacheMap = mutableMapOf<Tag, TlvDataObject>()
    private val listCacheMap = mutableMapOf<Tag, TlvObjectList>()

    companion object {
        /**
         * Creates a new [SearchableTlvListWrapper] for this [TlvObjectList]
         */
        fun TlvObjectList.wrapToSearch(): SearchableTlvListWrapper =
            SearchableTlvListWrapper(this)
    }

    /**
     * Searches for a [TlvDataObject] with the specified tag.
     * Results are cached for future lookups.
     *
     * @param tag The dataTag to search for
     * @return The found [TlvDataObject] or null if not found
     */
    fun searchTlvObjectByTag(tag: Tag): TlvDataObject? {
        // Only found objects are cached and misses are never stored, so searching for an absent
        // tag rescans the whole tree every time.
        return if (objectCacheMap.containsKey(tag)) {
            objectCacheMap[tag]
        } else {
            recursiveSearch(tlvObjectList, tag)
        }
    }

    /**
     * Recursively searches through the [TlvObjectList] to find an object with a specific dataTag.
     * Objects encountered during search are cached for future lookups.
     *
     * @param tlvList The list to search in
     * @param tag The dataTag to search for
     * @return The found [TlvDataObject] or null if not found
     */
    private fun recursiveSearch(tlvList: TlvObjectList, tag: Tag): TlvDataObject? {
        for (obj in tlvList.iterator()) {

            val currentTag = obj.tag

            if (!objectCacheMap.containsKey(currentTag)) {
                objectCacheMap[currentTag] = obj
            }

            if (currentTag == tag) {
                return obj
            }

            // The first object seen for a tag is parsed into a list at most once. Later searches
            // reuse the cached list for that same object.
            if (obj.isConstructed) {
                // lazy initialization of the constructed object list
                // populated and cached it into the listCacheMap on first search.
                val objectList = if (objectCacheMap[currentTag] === obj && listCacheMap.containsKey(currentTag)) {
                    listCacheMap[currentTag]
                } else {
                    obj.constructedObjectList()
                }

                // A null list skips this object's children, and the search continues with its
                // siblings.
                objectList?.let {
                    if (objectCacheMap[currentTag] === obj && !listCacheMap.containsKey(currentTag)) {
                        listCacheMap[currentTag] = it
                    }
                    // Children are searched before later siblings, so the first match in
                    // depth-first order wins.
                    recursiveSearch(it, tag)?.let { result ->
                        return result
                    }
                }
            }
        }
        return null
    }
}
