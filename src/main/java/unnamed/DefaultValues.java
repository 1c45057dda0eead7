/*
 * Holds shared constants as interface fields, which Java makes public, static and final and
 * creates once when the interface is initialized. Most are boxed Float values from 0 to 18. The
 * rest are mutable graphics objects, a 1×1 bitmap, the default typeface, an empty Integer array
 * and a text tag. Each object field is a single instance shared by every reader, so a change made
 * through one reference is seen through all of them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface DefaultValues {
    /**
     * Each PointF field is its own instance starting at (0, 0), so pointA and pointB are distinct
     * objects.
     */
    public static final PointF pointA = new PointF();
    public static final PointF pointB = new PointF();
    public static final Float sizeFifteen = Float.valueOf(15.0f);
    public static final Float sizeSixteen = Float.valueOf(16.0f);
    public static final Float sizeSeventeen = Float.valueOf(17.0f);
    public static final PointF pointF = new PointF();
    public static final PointF pointG = new PointF();
    public static final Float zeroFloat = Float.valueOf(0.0f);
    public static final PointF pointI = new PointF();
    public static final ScaleXY helperObject = new ScaleXY();
    public static final Float unitFloat = Float.valueOf(1.0f);
    public static final Float unitPointOneFloat = Float.valueOf(1.1f);
    public static final Float unitPointTwoFloat = Float.valueOf(1.2f);
    public static final Float unitPointThreeFloat = Float.valueOf(1.3f);
    /**
     * Holds the same Float object as zeroFloat, not a new box, so an identity comparison between
     * any of the three zero fields succeeds.
     */
    public static final Float zeroFloatAlias = zeroFloat;
    public static final Float zeroFloatAliasTwo = zeroFloatAlias;
    public static final Float sizeTwo = Float.valueOf(2.0f);
    public static final Float sizeThree = Float.valueOf(3.0f);
    public static final Float sizeFour = Float.valueOf(4.0f);
    public static final Float sizeFive = Float.valueOf(5.0f);
    public static final Float sizeSix = Float.valueOf(6.0f);
    public static final Float sizeSeven = Float.valueOf(7.0f);
    public static final Float sizeEight = Float.valueOf(8.0f);
    public static final Float sizeNine = Float.valueOf(9.0f);
    public static final Float sizeTen = Float.valueOf(10.0f);
    public static final Float sizeEleven = Float.valueOf(11.0f);
    public static final Float sizeTwelve = Float.valueOf(12.0f);
    public static final Float sizeTwelvePointOne = Float.valueOf(12.1f);
    public static final Float sizeThirteen = Float.valueOf(13.0f);
    public static final Float sizeFourteen = Float.valueOf(14.0f);
    /**
     * These three reuse the earlier 15, 16 and 17 instances in the same way as the zero aliases.
     */
    public static final Float sizeFifteenAlias = sizeFifteen;
    public static final Float sizeSixteenAlias = sizeSixteen;
    public static final Float sizeSeventeenAlias = sizeSeventeen;
    public static final Float sizeEighteen = Float.valueOf(18.0f);
    public static final ColorFilter colorFilter = new ColorFilter();
    /**
     * Has length zero, so no element of the shared array can ever be written.
     */
    public static final Integer[] emptyIntegerArray = new Integer[0];
    public static final Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * One pixel with only an alpha channel, the smallest bitmap that can be created.
     */
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Filled once at initialization from the static helper, which returns a fixed literal.
     */
    public static final String DYNAMIC_TEXT_TAG = dynamicTextTag();
    public static final Path emptyPath = new Path();

    static String dynamicTextTag() {
        return "dynamic_text";
    }
}
