/*
 * Maps each printer variant to its StarPrinterModel, the interfaces it mounts, an optional second
 * interface set and a display name, and resolves a detected model plus interface set back to one
 * variant. findModel first narrows by StarPrinterModel: when that model has a single variant, it
 * returns that variant without looking at interfaces. Otherwise it compares the detected
 * PrinterInterfaceSet with each variant's mountedInterfaces, then with verUpMountedInterfaces, in
 * declaration order. UNKNOWN is the fallback when the interface set is flagged unknown or nothing
 * matches.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.commandparser.PrinterInterfaceSet

/**
 * Printer models information
 */
internal enum class PrinterModelSpec(
    val printerModel: StarPrinterModel,
    val mountedInterfaces: PrinterInterfaceSet = PrinterInterfaceSet(),
    val verUpMountedInterfaces: PrinterInterfaceSet? = null
) {
    /**
     * UNKNOWN is the only entry whose printerModel is StarPrinterModel.Unknown, so
     * findModel(Unknown, any set) returns it through the single-variant shortcut. It keeps the
     * default-constructed interface set and a null second set.
     */
    UNKNOWN(StarPrinterModel.Unknown) {
        override val displayName: String
            get() = "Unknown"
    },
    /**
     * MCL21CWBI is the only entry given a verUpMountedInterfaces. That second set differs from its
     * first only in isIfBoxHot32 = true, and findModel tries it only after no mC_Label2 entry's
     * mountedInterfaces matched, so a detected set with isIfBoxHot32 on still resolves here.
     */
    MCL21CWBI(
        StarPrinterModel.mC_Label2,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = true
        ),
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = true,
            isScs = true,
            isUsb = true
        )
    ) {
        // This displayName equals the constant name, but several later entries use hyphens, spaces
        // or other case instead, so name and displayName are not interchangeable.
        override val displayName: String
            get() = "MCL21CWBI"
    },
    /**
     * This entry shares mC_Label2 with MCL21CWBI, so this model always goes through interface
     * matching. Its set differs from MCL21CWBI's first set by having isIfBox21 and isUsb false.
     */
    MCL21CI(
        StarPrinterModel.mC_Label2,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCL21CI"
    },
    /**
     * mC_Label3 has two entries, MCL32CBI and MCL32CI, and they differ only by isIfBox21.
     */
    MCL32CBI(
        StarPrinterModel.mC_Label3,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCL32CBI"
    },
    MCL32CI(
        StarPrinterModel.mC_Label3,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCL32CI"
    },
    /**
     * This is the first of seven mC_Print3 entries, running through MCP30. Their mountedInterfaces
     * are pairwise different, so at most one of them can equal a detected set in findModel's first
     * search.
     */
    MCP31LB(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = true,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP31LB"
    },
    MCP31L(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = true,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP31L"
    },
    /**
     * MCP31CB is the only entry with isIfBoxHot31 set. Apart from that flag, its set matches
     * MCP31C's.
     */
    MCP31CB(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = true,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP31CB"
    },
    MCP31C(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP31C"
    },
    /**
     * MCP31CBI's set equals MCL32CBI's, and MCP31CI's equals MCL32CI's. findModel keeps them apart
     * because every comparison also requires the same printerModel.
     */
    MCP31CBI(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP31CBI"
    },
    MCP31CI(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP31CI"
    },
    /**
     * MCP30's set is identical to MCP20's, so only its mC_Print3 model tells the two apart.
     */
    MCP30(
        StarPrinterModel.mC_Print3,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP30"
    },
    /**
     * Three mC_Print2 entries follow. MCP21LB adds isBluetoothMfi to MCP20B's set, and MCP20B adds
     * isIfBox21 to MCP20's.
     */
    MCP21LB(
        StarPrinterModel.mC_Print2,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = true,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP21LB"
    },
    MCP20B(
        StarPrinterModel.mC_Print2,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP20B"
    },
    MCP20(
        StarPrinterModel.mC_Print2,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "MCP20"
    },
    /**
     * POP10, POP10CI and POP10CBI differ in isIfBox6, isIfBox9 and isIfBox21. For example, a
     * detected mPOP set with isLan and isIfBox6 and nothing else resolves to POP10CI, while isLan
     * with only isIfBox21 resolves to POP10.
     */
    POP10(
        StarPrinterModel.mPOP,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "POP10"
    },
    POP10CI(
        StarPrinterModel.mPOP,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = true,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "POP10CI"
    },
    POP10CBI(
        StarPrinterModel.mPOP,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = true,
            isIfBox9 = true,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "POP10CBI"
    },
    /**
     * TSP143IV_UE and BSC10II_UE carry identical sets, so only printerModel separates them.
     */
    TSP143IV_UE(
        StarPrinterModel.TSP100IV,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = true,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        // The display name is hyphenated, while TSP143IV_UE.name keeps the underscore.
        override val displayName: String
            get() = "TSP143IV-UE"
    },
    /**
     * The SK variants use TSP100IV_SK instead of TSP100IV but copy the interface sets of
     * TSP143IV_UE and TSP143IV_UEWB. The detected StarPrinterModel alone therefore decides between
     * an SK and a non-SK variant.
     */
    TSP143IV_UE_SK(
        StarPrinterModel.TSP100IV_SK,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = true,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "TSP143IV-UE SK"
    },
    /**
     * TSP143IV_UEWB differs from TSP143IV_UE by isIfBox21 and isUsb. For example,
     * findModel(TSP100IV, a set with isBluetoothLe, isIfBox3, isIfBox21, isScs and isUsb) skips
     * TSP143IV_UE and returns this entry.
     */
    TSP143IV_UEWB(
        StarPrinterModel.TSP100IV,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = true,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = true
        )
    ) {
        override val displayName: String
            get() = "TSP143IV-UEWB"
    },
    TSP143IV_UEWB_SK(
        StarPrinterModel.TSP100IV_SK,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = true,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = true
        )
    ) {
        override val displayName: String
            get() = "TSP143IV-UEWB SK"
    },
    /**
     * TSP143IIILAN, TSP143IIIW, TSP143IIIBI, TSP143IIIU and TSP143IIUPLUS each own a
     * StarPrinterModel that no other entry uses. findModel returns them without checking isUnknown
     * or comparing the detected interface set, so findModel never consults their sets here.
     */
    TSP143IIILAN(
        StarPrinterModel.TSP100IIILAN,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "TSP143IIILAN"
    },
    TSP143IIIW(
        StarPrinterModel.TSP100IIIW,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = true
        )
    ) {
        override val displayName: String
            get() = "TSP143IIIW"
    },
    TSP143IIIBI(
        StarPrinterModel.TSP100IIIBI,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = true,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "TSP143IIIBI"
    },
    TSP143IIIU(
        StarPrinterModel.TSP100IIIU,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = true,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "TSP143IIIU"
    },
    TSP143IIUPLUS(
        StarPrinterModel.TSP100IIU_Plus,
        PrinterInterfaceSet(
            isLan = true,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        // The display name uses a plus sign where the constant spells PLUS.
        override val displayName: String
            get() = "TSP143IIU+"
    },
    /**
     * BSC10II_UE and BSC10II_U differ in isBluetoothLe and isScs, and both flags are on only for
     * BSC10II_UE.
     */
    BSC10II_UE(
        StarPrinterModel.BSC10II,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = true,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = true,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "BSC10II-UE"
    },
    BSC10II_U(
        StarPrinterModel.BSC10II,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = true,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = false,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = false,
            isScs = false,
            isUsb = false
        )
    ) {
        override val displayName: String
            get() = "BSC10II-U"
    },
    /**
     * MCD10UEWB is the only mC_Connect_Drawer entry and the only one with isIfBox15 set. Because
     * it is a single-variant model, findModel returns it whatever interfaces were detected.
     */
    MCD10UEWB(
        StarPrinterModel.mC_Connect_Drawer,
        PrinterInterfaceSet(
            isLan = false,
            isBluetoothMfi = false,
            isBluetoothLe = false,
            isIfBox3 = false,
            isIfBox6 = false,
            isIfBox9 = false,
            isIfBox15 = true,
            isIfBox21 = false,
            isIfBoxHot31 = false,
            isIfBoxHot32 = true,
            isScs = true,
            isUsb = true
        )
    ) {
        override val displayName: String
            get() = "MCD10UEWB"
    };

    /**
     * Each constant overrides this with a fixed string, so a new entry must supply one or the enum
     * does not compile.
     */
    abstract val displayName: String

    /**
     * The companion is named Lookup, so findModel can be called as PrinterModelSpec.findModel or
     * PrinterModelSpec.Lookup.findModel.
     */
    companion object Lookup {
        /**
         * Get PrinterModelSpec object
         *
         * @param printerModel Printer model
         * @param mountedInterfaces Mounted interfaces
         * @return Matching PrinterModelSpec object, or UNKNOWN
         */
        fun findModel(printerModel: StarPrinterModel, mountedInterfaces: PrinterInterfaceSet): PrinterModelSpec {
            // This is the single-variant shortcut. When exactly one entry has this printerModel,
            // that entry is returned even if mountedInterfaces is unknown or differs from its
            // sets. For example, TSP100IIIW has only TSP143IIIW, so any interface set yields
            // TSP143IIIW, while mC_Print2 has three entries and falls through.
            if (values().count { it.printerModel == printerModel } == 1) {
                // The count above guarantees that this finds the single matching entry, and it is
                // returned without any interface check.
                return values().firstOrNull { it.printerModel == printerModel } ?: UNKNOWN
            }

            // Only models with zero or several entries reach this check. For a model with no
            // entries, either this returns UNKNOWN or both searches below find nothing, which also
            // yields UNKNOWN.
            if (mountedInterfaces.isUnknown) return UNKNOWN

            // Every same-model entry's primary set is tried before any verUpMountedInterfaces, so
            // a detected set equal to one entry's primary set and another's second set goes to the
            // primary owner. Entries with a null second set never match the second search, because
            // mountedInterfaces is non-null. Example: findModel(mC_Label2, MCL21CWBI's second set)
            // misses both mC_Label2 primary sets, then matches MCL21CWBI's second set.
            return values().firstOrNull { it.printerModel == printerModel && it.mountedInterfaces == mountedInterfaces }
                ?: values().firstOrNull { it.printerModel == printerModel && it.verUpMountedInterfaces == mountedInterfaces }
                ?: UNKNOWN
        }
    }
}
