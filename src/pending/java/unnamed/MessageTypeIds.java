package unnamed;

/**
 * Holds values returned by code() for selected numbers. Each CODE_n field stores the result for n,
 * e.g. CODE_4 holds code(4).
 */
public abstract class MessageTypeIds {
    /**
     * Unlike the other fields, this is a plain int 0 rather than a result of code(0), so it need
     * not equal that result.
     */
    public static final int CODE_0;
    public static final long CODE_4;
    public static final long CODE_260;
    public static final long CODE_261;
    public static final long CODE_19;
    public static final long CODE_20;
    public static final long CODE_21;
    public static final long CODE_22;
    public static final long CODE_23;
    public static final long CODE_29;
    public static final long CODE_31;
    public static final long CODE_36;
    public static final long CODE_50;
    public static final long CODE_52;
    public static final long CODE_53;
    public static final long CODE_54;
    public static final long CODE_61;
    public static final long CODE_62;
    public static final long CODE_66;
    public static final long CODE_67;
    public static final long CODE_112;
    public static final long CODE_111;
    public static final long CODE_122;
    public static final long CODE_123;
    public static final long CODE_124;
    public static final long CODE_277;
    public static final long CODE_278;
    public static final long CODE_279;
    public static final long CODE_73;
    public static final long CODE_92;
    public static final long CODE_93;
    public static final long CODE_160;

    static {
        CODE_0 = 0;
        FeatureFlagClientKt.code(0);
        FeatureFlagClientKt.code(1);
        FeatureFlagClientKt.code(2);
        FeatureFlagClientKt.code(3);
        CODE_4 = FeatureFlagClientKt.code(4);
        FeatureFlagClientKt.code(259);
        CODE_260 = FeatureFlagClientKt.code(260);
        CODE_261 = FeatureFlagClientKt.code(261);
        // CodeRanges.codes takes five numbers per call. A group need not be consecutive, e.g. 262,
        // 263, 280, 281, 282.
        CodeRanges.codes(262, 263, 280, 281, 282);
        FeatureFlagClientKt.code(283);
        FeatureFlagClientKt.code(5);
        FeatureFlagClientKt.code(6);
        CODE_19 = FeatureFlagClientKt.code(19);
        CODE_20 = FeatureFlagClientKt.code(20);
        CODE_21 = FeatureFlagClientKt.code(21);
        CODE_22 = FeatureFlagClientKt.code(22);
        CODE_23 = FeatureFlagClientKt.code(23);
        CodeRanges.codes(268, 269, 270, 271, 24);
        CodeRanges.codes(25, 26, 27, 28, 7);
        CodeRanges.codes(8, 9, 10, 11, 12);
        CodeRanges.codes(13, 14, 15, 16, 81);
        FeatureFlagClientKt.code(69);
        FeatureFlagClientKt.code(17);
        FeatureFlagClientKt.code(70);
        FeatureFlagClientKt.code(18);
        CODE_29 = FeatureFlagClientKt.code(29);
        FeatureFlagClientKt.code(30);
        CODE_31 = FeatureFlagClientKt.code(31);
        FeatureFlagClientKt.code(32);
        FeatureFlagClientKt.code(33);
        FeatureFlagClientKt.code(34);
        FeatureFlagClientKt.code(35);
        CODE_36 = FeatureFlagClientKt.code(36);
        CodeRanges.codes(37, 38, 39, 40, 41);
        CodeRanges.codes(42, 43, 44, 45, 46);
        FeatureFlagClientKt.code(47);
        FeatureFlagClientKt.code(48);
        FeatureFlagClientKt.code(49);
        CODE_50 = FeatureFlagClientKt.code(50);
        FeatureFlagClientKt.code(51);
        CODE_52 = FeatureFlagClientKt.code(52);
        CODE_53 = FeatureFlagClientKt.code(53);
        CODE_54 = FeatureFlagClientKt.code(54);
        CodeRanges.codes(55, 56, 57, 58, 59);
        FeatureFlagClientKt.code(60);
        CODE_61 = FeatureFlagClientKt.code(61);
        CODE_62 = FeatureFlagClientKt.code(62);
        FeatureFlagClientKt.code(63);
        FeatureFlagClientKt.code(64);
        FeatureFlagClientKt.code(65);
        CODE_66 = FeatureFlagClientKt.code(66);
        CODE_67 = FeatureFlagClientKt.code(67);
        // Assigned in call order, not numeric order, so 112 comes before 111.
        CODE_112 = FeatureFlagClientKt.code(112);
        CODE_111 = FeatureFlagClientKt.code(111);
        CodeRanges.codes(113, 114, 115, 116, 117);
        FeatureFlagClientKt.code(118);
        FeatureFlagClientKt.code(119);
        FeatureFlagClientKt.code(120);
        FeatureFlagClientKt.code(121);
        CODE_122 = FeatureFlagClientKt.code(122);
        CODE_123 = FeatureFlagClientKt.code(123);
        CODE_124 = FeatureFlagClientKt.code(124);
        CODE_277 = FeatureFlagClientKt.code(277);
        CODE_278 = FeatureFlagClientKt.code(278);
        CODE_279 = FeatureFlagClientKt.code(279);
        FeatureFlagClientKt.code(68);
        FeatureFlagClientKt.code(71);
        FeatureFlagClientKt.code(72);
        FeatureFlagClientKt.code(76);
        CODE_73 = FeatureFlagClientKt.code(73);
        CodeRanges.codes(74, 75, 77, 78, 79);
        FeatureFlagClientKt.code(80);
        FeatureFlagClientKt.code(82);
        FeatureFlagClientKt.code(83);
        FeatureFlagClientKt.code(84);
        CODE_92 = FeatureFlagClientKt.code(92);
        CODE_93 = FeatureFlagClientKt.code(93);
        CodeRanges.codes(94, 95, 96, 97, 98);
        CodeRanges.codes(99, 100, 101, 102, 103);
        CodeRanges.codes(104, 105, 106, 107, 108);
        CodeRanges.codes(109, 110, 188, 189, 190);
        CodeRanges.codes(191, 192, 193, 194, 195);
        CodeRanges.codes(196, 197, 198, 199, 200);
        CodeRanges.codes(201, 202, 203, 125, 131);
        CodeRanges.codes(132, 133, 134, 135, 136);
        CodeRanges.codes(137, 138, 139, 140, 141);
        CodeRanges.codes(142, 143, 144, 145, 146);
        CodeRanges.codes(147, 148, 149, 150, 151);
        CodeRanges.codes(152, 153, 154, 155, 156);
        FeatureFlagClientKt.code(157);
        FeatureFlagClientKt.code(158);
        FeatureFlagClientKt.code(159);
        CODE_160 = FeatureFlagClientKt.code(160);
        CodeRanges.codes(161, 162, 163, 126, 127);
        CodeRanges.codes(85, 86, 130, 87, 88);
        CodeRanges.codes(89, 90, 128, 222, 129);
        CodeRanges.codes(226, 272, 273, 274, 275);
        CodeRanges.codes(91, 164, 165, 166, 167);
        CodeRanges.codes(168, 169, 170, 171, 172);
        CodeRanges.codes(173, 174, 175, 176, 177);
        CodeRanges.codes(178, 179, 180, 181, 182);
        CodeRanges.codes(183, 184, 185, 186, 187);
        CodeRanges.codes(204, 205, 206, 207, 208);
        CodeRanges.codes(209, 210, 211, 212, 213);
        CodeRanges.codes(214, 215, 216, 217, 218);
        CodeRanges.codes(219, 220, 221, 223, 224);
        CodeRanges.codes(276, 225, 229, 230, 231);
        CodeRanges.codes(232, 233, 234, 235, 236);
        CodeRanges.codes(237, 238, 239, 240, 241);
        CodeRanges.codes(242, 243, 244, 245, 246);
        CodeRanges.codes(247, 248, 249, 250, 251);
        CodeRanges.codes(252, 253, 254, 255, 256);
        CodeRanges.codes(257, 258, 264, 265, 266);
        CodeRanges.codes(267, 284, 285, 286, 287);
        FeatureFlagClientKt.code(288);
    }

    /**
     * Plain long equality. An int such as CODE_0 is widened first, so 0 matches 0L.
     */
    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }
}
