/*
 * Packs many orderings into one Comparator, with kind choosing the rule used on every compare
 * call. Both arguments are cast to the type that rule expects, so passing another type throws
 * ClassCastException. The constructor taking a config always uses kind 12, which falls to the
 * surface-ordering branch.
 */
package unnamed

import android.media.MediaCodec
import com.stripe.android.core.networking.AnalyticsRequestV2
import java.io.File
import kotlin.math.sign

class KeyComparator constructor(public val kind: Byte) : Comparator<Any?> {

    constructor(config: SurfaceSorterConfig) : this(12)

    override fun compare(first: Any?, second: Any?): Int {
      return when(kind.toInt()) {
        0 -> AnalyticsRequestV2.e(first, second)
        1 -> {
          val l = first as FlaggedItem
          val r = second as FlaggedItem
          // Compares r to l, reversing the natural order so that larger flagged values come first.
          r.flagged.compareTo(l.flagged)
        }
        // Nulls sort last.
        2 -> when {
          // The identity check also makes two nulls compare equal.
          first === second -> 0
          first == null -> 1
          second == null -> -1
          else -> (first as Comparable<Any>).compareTo(second)
        }
        3 -> {
          val l = first as OrderedItem; val r = second as OrderedItem
          l.order.compareTo(r.order)
        }
        // Nulls sort last.
        4 -> {
          val l = first as File?; val r = second as File?
          when {
            l == null && r == null -> 0
            l == null -> 1
            r == null -> -1
            else -> l.compareTo(r)
          }
        }
        5 -> {
          val l = first as ByteArray; val r = second as ByteArray
          when {
            // Shorter arrays sort first whatever their contents. Arrays of equal length compare
            // their first differing signed byte, so [1, -1] sorts before [1, 2] because -1 minus 2
            // is negative.
            l.size != r.size -> l.size - r.size
            else -> {
              for (i in l.indices) {
                val lb = l[i]
                val rb = r[i]
                if (lb != rb) {
                  return lb - rb
                }
              }
              0
            }
          }
        }
        6 -> {
          val l = (first as ToggleBase)
          val r = (second as ToggleBase)
          (when {
            // Two pinned or two default items order by higher priority first, with sign clamping
            // the result to -1, 0 or 1; priorities 5 and 2 give sign(2 - 5) = -1. Otherwise pinned
            // beats default, which beats neither.
            l.isPinned && r.isPinned || l.isDefault && r.isDefault -> (r.priority - l.priority).sign
            l.isPinned -> -1
            r.isPinned -> 1
            l.isDefault -> -1
            r.isDefault -> 1
            else -> 0
          }).toInt()
        }
        7 -> {
          // Orders pairs by span, second minus first: (2, 10) against (0, 3) gives 8 - 3 = 5, so
          // the wider span sorts later.
          val l = (first as Pair<Number, Number>)
          val r = (second as Pair<Number, Number>)
          (l.second.toInt() - l.first.toInt() - (r.second.toInt() - r.first.toInt()))
        }
        8 -> {
          val l = (first as androidx.compose.ui.node.h)
          val r = (second as androidx.compose.ui.node.h)
          val der = l.I.p.F
          val oder = r.I.p.F
          if (der == oder) {
            l.v().compareTo(r.v())
          } else der.compareTo(oder)
        }
        9 -> {
          val l = first as IndexedNode
          val r = (second as IndexedNode)
          (l as IndexedNodeImpl).index.compareTo((r as IndexedNodeImpl).index)
        }
        10 -> {
          val l = first as ConstantOrderItem
          val r = (second as ConstantOrderItem)

          // Every pair compares equal, so a stable sort keeps the input order.
          1.compareTo(1)
        }
        11 -> {
          val l = first as KeyedItem
          val r = second as KeyedItem
          l.key.compareTo(r.key)
        }

        // MediaCodec surfaces go last; androidx.camera.core.d and PreviewOutput surfaces go first.
        else -> {
          val l = first as SurfaceOutput
          val r = second as SurfaceOutput

          val leftClass = l.surface.containerClass
          // The ranks are 0, 1 and 2, and the result is their difference, so surfaces of any other
          // class sit between the two named groups.
          val leftComp = if (leftClass == MediaCodec::class.java) {
            2
          } else if (leftClass != androidx.camera.core.d::class.java && leftClass != PreviewOutput::class.java) {
            1
          } else {
            0
          }
          val rightClass = r.surface.containerClass
          val rightComp = if (rightClass == MediaCodec::class.java) {
            2
          } else if (rightClass != androidx.camera.core.d::class.java && rightClass != PreviewOutput::class.java) {
            1
          } else {
            0
          }
          leftComp - rightComp
        }
      }
    }
}
