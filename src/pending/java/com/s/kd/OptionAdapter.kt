package com.s.kd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b
import com.s.common.ListDiffCallback
import com.s.ka.OptionItemBinding
import java.util.ArrayDeque
import java.util.Collections
import unnamed.BatchingCallback
import unnamed.Diagonal
import unnamed.FeatureFlagClientKt
import unnamed.PostponedUpdate
import unnamed.Range
import unnamed.Snake

class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    private var options = listOf<Option>()
    private var onItemClickListener: (Option) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val holder = OptionViewHolder(
            OptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
        // The listener is attached once per holder; the position is read at click time because
        // holders are rebound.
        holder.binding
            .button
            .setOnClickListener {
                onItemClick(this@OptionAdapter, holder, it)
            }
        return holder
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount() = options.size

    fun setOnItemClickListener(listener: (Option) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * position must be a valid index into the current options, or the lookup throws.
     */
    fun performItemClick(position: Int) {
        onItemClickListener(options[position])
    }

    fun updateOptions(newOptions: List<Option>) {
        val diffCallBack = ListDiffCallback(options, newOptions)
        val oldListSize = diffCallBack.getOldListSize()
        val newListSize = diffCallBack.getNewListSize()
        val diagonals = ArrayList<Diagonal>()
        val stack = ArrayList<Range>()
        val initialRange = Range()
        initialRange.oldListStart = 0
        initialRange.oldListEnd = oldListSize
        initialRange.newListStart = 0
        initialRange.newListEnd = newListSize
        stack.add(initialRange)
        // Sized for diagonals -d..d plus the k+1 read; old 3, new 4 gives (8)/2*2+1 = 9, offset 4.
        val max = (oldListSize + newListSize + 1) / 2 * 2 + 1
        val forward = IntArray(max)
        val offset = max / 2
        val backward = IntArray(max)
        val rangePool = ArrayList<Range>()
        // Myers diff: split every range at its middle snake until no snake is left
        while (stack.isNotEmpty()) {
            // Ranges are popped last-in-first-out, so the range pushed last is split next.
            val range = stack.removeAt(stack.size - 1)
            var snake: Snake? = null
            // When either side is empty no snake is searched and the range is returned to the
            // pool.
            if (range.oldSize() >= 1 && range.newSize() >= 1) {
                // Both passes advance each step, so half the combined size bounds the search.
                val maxSteps = (range.newSize() + range.oldSize() + 1) / 2
                forward[1 + offset] = range.oldListStart
                backward[1 + offset] = range.oldListEnd
                search@ for (d in 0 until maxSteps) {
                    // forward pass
                    val checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1
                    val forwardDelta = range.oldSize() - range.newSize()
                    var k = -d
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // Step from whichever neighbouring diagonal reached further, or the only
                        // one at the edges.
                        if (k != -d && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                            startX = forward[k - 1 + offset]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + offset]
                            x = startX
                        }
                        var y = x - range.oldListStart + range.newListStart - k
                        // startY is the point before the single insert or remove step, unless that
                        // step was a diagonal extension.
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        while (x < range.oldListEnd && y < range.newListEnd && diffCallBack.areItemsTheSame(x, y)) {
                            x++
                            y++
                        }
                        forward[k + offset] = x
                        if (checkInForward) {
                            val backwardK = forwardDelta - k
                            // Backward diagonals are numbered from the range end, so forward k
                            // maps to delta - k.
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                val found = Snake()
                                found.startX = startX
                                found.startY = startY
                                found.endX = x
                                found.endY = y
                                found.reverse = false
                                snake = found
                                break@search
                            }
                        }
                        k += 2
                    }
                    // backward pass
                    val checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0
                    val backwardDelta = range.oldSize() - range.newSize()
                    k = -d
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        if (k != -d && (k == d || backward[k + 1 + offset] >= backward[k - 1 + offset])) {
                            startX = backward[k - 1 + offset]
                            x = startX - 1
                        } else {
                            startX = backward[k + 1 + offset]
                            x = startX
                        }
                        var y = range.newListEnd - (range.oldListEnd - x - k)
                        val startY = if (d != 0 && x == startX) y + 1 else y
                        while (x > range.oldListStart && y > range.newListStart &&
                            diffCallBack.areItemsTheSame(x - 1, y - 1)
                        ) {
                            x--
                            y--
                        }
                        backward[k + offset] = x
                        if (checkInBackward) {
                            val forwardK = backwardDelta - k
                            if (forwardK >= -d && forwardK <= d && forward[forwardK + offset] >= x) {
                                val found = Snake()
                                found.startX = x
                                found.startY = y
                                found.endX = startX
                                found.endY = startY
                                found.reverse = true
                                snake = found
                                break@search
                            }
                        }
                        k += 2
                    }
                }
            }
            if (snake != null) {
                // A forward snake begins with its insert or remove step, so the diagonal starts
                // one past it; a reverse snake already begins on the match.
                if (snake.diagonalSize() > 0) {
                    val yDiff = snake.endY - snake.startY
                    val xDiff = snake.endX - snake.startX
                    diagonals.add(
                        if (yDiff != xDiff) {
                            if (snake.reverse) {
                                Diagonal(snake.startX, snake.startY, snake.diagonalSize())
                            } else if (yDiff > xDiff) {
                                Diagonal(snake.startX, snake.startY + 1, snake.diagonalSize())
                            } else {
                                Diagonal(snake.startX + 1, snake.startY, snake.diagonalSize())
                            }
                        } else {
                            Diagonal(snake.startX, snake.startY, xDiff)
                        },
                    )
                }
                // Range objects are recycled from the pool to avoid allocating one per split.
                val left = if (rangePool.isEmpty()) {
                    Range()
                } else {
                    rangePool.removeAt(rangePool.size - 1)
                }
                left.oldListStart = range.oldListStart
                left.newListStart = range.newListStart
                left.oldListEnd = snake.startX
                left.newListEnd = snake.startY
                // The part before the snake is pushed first and the part after it last, so the
                // tail is split next.
                stack.add(left)
                range.oldListEnd = range.oldListEnd
                range.newListEnd = range.newListEnd
                range.oldListStart = snake.endX
                range.newListStart = snake.endY
                stack.add(range)
            } else {
                rangePool.add(range)
            }
        }
        // The dispatch loop walks diagonals from last to first, so they must be ordered by
        // position.
        Collections.sort(diagonals, FeatureFlagClientKt.diagonalComparator)
        val diffResult = b(diffCallBack, diagonals, forward, backward)
        // options is swapped before any notify call, so rebinding during dispatch reads the new
        // list.
        options = newOptions
        val updateCallback = AdapterListUpdateCallback(this)
        val batchingCallback = BatchingCallback(updateCallback)
        val postponedUpdates = ArrayDeque<PostponedUpdate>()
        var diagonalIndex = diagonals.size - 1
        var currentListSize = diffResult.c
        var posInNew = diffResult.d
        // Walking from the end keeps earlier positions valid while later ones change.
        var posInOld = currentListSize
        // dispatch updates from the end of the lists back to the start
        while (diagonalIndex >= 0) {
            val diagonal = diagonals[diagonalIndex]
            val diagonalX = diagonal.x
            val diagonalSize = diagonal.size
            val endX = diagonalX + diagonalSize
            val diagonalY = diagonal.y
            val endY = diagonalY + diagonalSize
            while (posInOld > endX) {
                posInOld--
                val status = forward[posInOld]
                if ((status and 0xc) != 0) {
                    val newPos = status shr 4
                    val postponed = b.a(postponedUpdates, newPos, false)
                    if (postponed != null) {
                        val updatedNewPos = currentListSize - postponed.currentPos - 1
                        batchingCallback.onMoved(posInOld, updatedNewPos)
                        if ((status and 4) != 0) {
                            batchingCallback.onChanged(
                                updatedNewPos,
                                1,
                                diffResult.b.getChangePayload(posInOld, newPos),
                            )
                        }
                    } else {
                        // The removal half of a move is seen first and held until its insertion
                        // half is reached.
                        postponedUpdates.add(PostponedUpdate(posInOld, currentListSize - posInOld - 1, true))
                    }
                } else {
                    val lastPosition = batchingCallback.lastEventPosition
                    // Removals at or just before the pending batch merge into it; removing 5 and
                    // then 4 becomes one removal of two at 4.
                    if (batchingCallback.lastEventType == 2 && lastPosition >= posInOld && lastPosition <= posInOld + 1) {
                        batchingCallback.lastEventCount++
                        batchingCallback.lastEventPosition = posInOld
                    } else {
                        batchingCallback.dispatchLastEvent()
                        batchingCallback.lastEventPosition = posInOld
                        batchingCallback.lastEventCount = 1
                        batchingCallback.lastEventType = 2
                    }
                    // currentListSize tracks the list as the updates sent so far would leave it.
                    currentListSize--
                }
            }
            while (posInNew > endY) {
                posInNew--
                val status = diffResult.a[posInNew]
                if ((status and 0xc) != 0) {
                    val oldPos = status shr 4
                    val postponed = b.a(postponedUpdates, oldPos, true)
                    if (postponed == null) {
                        // The insertion half is held until its matching removal appears further
                        // back.
                        postponedUpdates.add(PostponedUpdate(posInNew, currentListSize - posInOld, false))
                        continue
                    }
                    batchingCallback.onMoved(currentListSize - postponed.currentPos - 1, posInOld)
                    if ((status and 4) != 0) {
                        batchingCallback.onChanged(posInOld, 1, diffResult.b.getChangePayload(oldPos, posInNew))
                    }
                    continue
                }
                val lastPosition = batchingCallback.lastEventPosition
                // Insertions touching the pending batch extend it, and its start moves to the
                // lower position.
                if (batchingCallback.lastEventType == 1 && posInOld >= lastPosition &&
                    posInOld <= lastPosition + batchingCallback.lastEventCount
                ) {
                    batchingCallback.lastEventCount++
                    batchingCallback.lastEventPosition = Math.min(posInOld, lastPosition)
                } else {
                    batchingCallback.dispatchLastEvent()
                    batchingCallback.lastEventPosition = posInOld
                    batchingCallback.lastEventCount = 1
                    batchingCallback.lastEventType = 1
                }
                currentListSize++
            }
            var newPos = diagonalY
            var oldPos = diagonalX
            for (i in 0 until diagonalSize) {
                // Matched items whose low flag bits equal 2 are reported as changed in place.
                if ((forward[oldPos] and 0xf) == 2) {
                    batchingCallback.onChanged(oldPos, 1, diffResult.b.getChangePayload(oldPos, newPos))
                }
                oldPos++
                newPos++
            }
            diagonalIndex--
            posInNew = diagonalY
            posInOld = diagonalX
        }
        // The last batched event is still pending and must be flushed.
        batchingCallback.dispatchLastEvent()
    }

    class OptionViewHolder(
        val binding: OptionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: Option, position: Int) {
            binding
                .button
                .text = option.label.resolve(itemView.context)
            // The description carries the position, for example "item_button2".
            binding.button.contentDescription = "item_button$position"
        }
    }

    companion object {
        private fun onItemClick(
            adapter: OptionAdapter,
            viewHolder: OptionViewHolder,
            view: View?,
        ) {
            adapter.performItemClick(viewHolder.bindingAdapterPosition)
        }
    }
}
