/*
 * Turns integer key codes into Compose Key values once, in the static initializer at class load,
 * and keeps some of them in CODE_ fields named after the code passed; for example, CODE_19 holds
 * Key(19). The remaining Key calls, inline or through codes, run in the same pass and in the order
 * written. sameValue compares two such values as raw longs. The class is abstract and holds only
 * static members.
 */
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

public abstract class MessageTypeIds {
    /**
     * CODE_0 is an int set to 0 directly, while every other field is a long returned by Key. All
     * are blank finals, so each must be assigned exactly once inside the static block below and
     * cannot be assigned from a helper such as codes.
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
        // The sequence is not numeric: 4 is followed by 259, and later 283 by 5. A field's name,
        // not its position in the block, tells which code it holds.
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        CODE_4 = Key_androidKt.Key(4);
        Key_androidKt.Key(259);
        // CODE_260 and CODE_261 sit between Key(259) and the group starting at 262, so stored and
        // unstored codes interleave throughout the block.
        CODE_260 = Key_androidKt.Key(260);
        CODE_261 = Key_androidKt.Key(261);
        // codes takes five numbers per call. A group need not be consecutive, e.g. 262,
        // 263, 280, 281, 282.
        codes(262, 263, 280, 281, 282);
        Key_androidKt.Key(283);
        Key_androidKt.Key(5);
        Key_androidKt.Key(6);
        // CODE_19 through CODE_23 are five consecutive codes assigned one by one rather than
        // through codes, because codes returns nothing and final fields need a direct assignment
        // here.
        CODE_19 = Key_androidKt.Key(19);
        CODE_20 = Key_androidKt.Key(20);
        CODE_21 = Key_androidKt.Key(21);
        CODE_22 = Key_androidKt.Key(22);
        CODE_23 = Key_androidKt.Key(23);
        codes(268, 269, 270, 271, 24);
        codes(25, 26, 27, 28, 7);
        codes(8, 9, 10, 11, 12);
        codes(13, 14, 15, 16, 81);
        Key_androidKt.Key(69);
        Key_androidKt.Key(17);
        Key_androidKt.Key(70);
        Key_androidKt.Key(18);
        CODE_29 = Key_androidKt.Key(29);
        Key_androidKt.Key(30);
        CODE_31 = Key_androidKt.Key(31);
        Key_androidKt.Key(32);
        Key_androidKt.Key(33);
        Key_androidKt.Key(34);
        Key_androidKt.Key(35);
        CODE_36 = Key_androidKt.Key(36);
        codes(37, 38, 39, 40, 41);
        codes(42, 43, 44, 45, 46);
        Key_androidKt.Key(47);
        Key_androidKt.Key(48);
        Key_androidKt.Key(49);
        CODE_50 = Key_androidKt.Key(50);
        Key_androidKt.Key(51);
        CODE_52 = Key_androidKt.Key(52);
        CODE_53 = Key_androidKt.Key(53);
        CODE_54 = Key_androidKt.Key(54);
        codes(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        CODE_61 = Key_androidKt.Key(61);
        CODE_62 = Key_androidKt.Key(62);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        CODE_66 = Key_androidKt.Key(66);
        CODE_67 = Key_androidKt.Key(67);
        CODE_112 = Key_androidKt.Key(112);
        CODE_111 = Key_androidKt.Key(111);
        codes(113, 114, 115, 116, 117);
        Key_androidKt.Key(118);
        Key_androidKt.Key(119);
        Key_androidKt.Key(120);
        Key_androidKt.Key(121);
        CODE_122 = Key_androidKt.Key(122);
        CODE_123 = Key_androidKt.Key(123);
        CODE_124 = Key_androidKt.Key(124);
        CODE_277 = Key_androidKt.Key(277);
        CODE_278 = Key_androidKt.Key(278);
        CODE_279 = Key_androidKt.Key(279);
        Key_androidKt.Key(68);
        Key_androidKt.Key(71);
        Key_androidKt.Key(72);
        Key_androidKt.Key(76);
        CODE_73 = Key_androidKt.Key(73);
        codes(74, 75, 77, 78, 79);
        Key_androidKt.Key(80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        CODE_92 = Key_androidKt.Key(92);
        CODE_93 = Key_androidKt.Key(93);
        codes(94, 95, 96, 97, 98);
        codes(99, 100, 101, 102, 103);
        codes(104, 105, 106, 107, 108);
        codes(109, 110, 188, 189, 190);
        codes(191, 192, 193, 194, 195);
        codes(196, 197, 198, 199, 200);
        codes(201, 202, 203, 125, 131);
        codes(132, 133, 134, 135, 136);
        codes(137, 138, 139, 140, 141);
        codes(142, 143, 144, 145, 146);
        codes(147, 148, 149, 150, 151);
        codes(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        // CODE_160 is the last field assigned; the calls that follow, up to Key(288), run without
        // storing a result.
        CODE_160 = Key_androidKt.Key(160);
        codes(161, 162, 163, 126, 127);
        codes(85, 86, 130, 87, 88);
        codes(89, 90, 128, 222, 129);
        codes(226, 272, 273, 274, 275);
        codes(91, 164, 165, 166, 167);
        codes(168, 169, 170, 171, 172);
        codes(173, 174, 175, 176, 177);
        codes(178, 179, 180, 181, 182);
        codes(183, 184, 185, 186, 187);
        codes(204, 205, 206, 207, 208);
        codes(209, 210, 211, 212, 213);
        codes(214, 215, 216, 217, 218);
        codes(219, 220, 221, 223, 224);
        codes(276, 225, 229, 230, 231);
        codes(232, 233, 234, 235, 236);
        codes(237, 238, 239, 240, 241);
        codes(242, 243, 244, 245, 246);
        codes(247, 248, 249, 250, 251);
        codes(252, 253, 254, 255, 256);
        codes(257, 258, 264, 265, 266);
        codes(267, 284, 285, 286, 287);
        Key_androidKt.Key(288);
    }

    // Five key codes made in one call, their values dropped.
    private static void codes(int a, int b, int c, int d, int e) {
        Key_androidKt.Key(a);
        Key_androidKt.Key(b);
        Key_androidKt.Key(c);
        Key_androidKt.Key(d);
        Key_androidKt.Key(e);
    }

    /**
     * Widening lets CODE_0 be passed too, so sameValue(CODE_0, x) compares x against 0L. Two
     * values match only when their longs are equal, with no mapping back to a key code.
     */
    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }
}
