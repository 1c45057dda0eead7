/*
 * Adapts two list snapshots to a diff callback, treating items as identical exactly when they are
 * equal. Since contents reuse that check, an edited item shows as a removal plus an insertion.
 */
package com.s.common

import unnamed.DiffCallback

class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffCallback(0) {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }
}
