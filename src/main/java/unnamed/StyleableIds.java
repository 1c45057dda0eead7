/*
 * Two public constant int arrays of seven and fourteen entries; any index used against them must
 * stay within those lengths, and their order is fixed.
 */
package unnamed;

public abstract class StyleableIds {
  public static final int[] customAttrIds = new int[]{
      2130968633, 2130968970, 2130968971, 2130969857, 2130969975, 2130969976, 2130970515
  };
  public static final int[] androidAttrIds = new int[]{
      16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969469, 2130969470, 2130969471, 2130969529, 2130969535, 2130969536, 2130969537
  };

}
