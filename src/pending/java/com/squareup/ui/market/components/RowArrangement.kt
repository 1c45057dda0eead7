/*
 * Defines named row arrangements, each pairing a label with a placement and a sizing, and
 * publishes five presets as companion fields. Equality and hashing both use all three properties,
 * so two instances built from equal parts compare and hash alike.
 */
package com.squareup.ui.market.components

import unnamed.Arrangement
import unnamed.ArrangementSizing
import unnamed.DropdownSpec2
import unnamed.RowPlacement
import unnamed.VerticalArrangement

public class RowArrangement(
    public val label: String,
    public val placement: RowPlacement,
    public val sizing: ArrangementSizing
) : Arrangement {

    public override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RowArrangement -> false
        label != other.label -> false
        placement != other.placement -> false
        sizing != other.sizing -> false
        else -> true
    }

    /**
     * Combines the three hashes with the usual multiplier 31, in the same order that equals
     * compares them.
     */
    public override fun hashCode(): Int {
        var BaseUrl = label.hashCode()
        BaseUrl = BaseUrl * 31 + placement.hashCode()
        BaseUrl = BaseUrl * 31 + sizing.hashCode()
        return BaseUrl
    }

    /**
     * Placement is left out, so two arrangements with label Fill and equal sizing print the same
     * text even if their placements differ.
     */
    public override fun toString(): String = "$label ($sizing)"

    /**
     * Companion properties and init blocks run in source order on first access, so alignStart and
     * alignEnd exist before the first init block runs, and fill, fillEnd and fillStart before the
     * second.
     */
    public companion object {
        @JvmField
        public val alignStart: RowArrangement = RowArrangement(
            "AlignStart",
            RowArrangementAlignStart1,
            DropdownSpec2()
        )

        @JvmField
        public val alignEnd: RowArrangement = RowArrangement(
            "AlignEnd",
            RowArrangementAlignEnd1,
            DropdownSpec2()
        )

        // Only touched for their initialization side effects.
        init {
            RowArrangementSplit1
            DropdownSpec2()
        }

        @JvmField
        public val fill: RowArrangement = RowArrangement(
            "Fill",
            RowArrangementFill1,
            DropdownSpec2()
        )

        @JvmField
        public val fillEnd: RowArrangement = RowArrangement(
            "FillEnd",
            RowArrangementFillEnd1,
            DropdownSpec2()
        )

        @JvmField
        public val fillStart: RowArrangement = RowArrangement(
            "FillStart",
            RowArrangementFillStart1,
            DropdownSpec2()
        )

        // Only touched for their initialization side effects.
        init {
            RowArrangementFluid1
            val defaultValue = VerticalArrangement.defaultValue
        }
    }
}
