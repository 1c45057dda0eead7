/*
 * Stores one custom attribute from a layout XML element as a type tag plus the one value field
 * that tag selects, and turns a parser's current element into such an entry in a name-keyed map.
 * parseAttributes collects a name, a value and a type from the styled attributes. It then builds
 * an instance and sets the type before calling setValue, because setValue picks its target field
 * from that type and throws on a null type. The copying constructor keeps another instance's type
 * but not its value or raw-name flag, and stores the given value instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

/**
 * Typed value of a custom attribute read from XML.
 */
public final class ConstraintAttributeValue {
    /**
     * True only when parseAttributes took the name from styleable index 10, which keeps the name
     * exactly as written instead of capitalizing its first letter.
     */
    public boolean hasRawString;
    /**
     * Selects which of the value fields below setValue fills; only that field holds meaningful
     * data, and the others keep their defaults.
     */
    public ConstraintAttribute.AttributeType attributeType;
    public int intValue;
    public int colorValue;
    public float floatValue;
    public boolean booleanValue;
    public String stringValue;

    /**
     * Casts obj to the boxed type its ordinal case expects, so a mismatched object throws
     * ClassCastException. Ordinals 0 and 7 share intValue, 2 and 3 share colorValue, and 1 and 6
     * both fill floatValue. Any other ordinal leaves every field unchanged.
     */
    public final void setValue(Object obj) {
        // Dispatches on the ordinal of the attribute type
        switch (this.attributeType.ordinal()) {
            case 0:
            case 7:
                intValue = ((Integer) obj).intValue();
                return;
            case 1:
                floatValue = ((Float) obj).floatValue();
                return;
            case 2:
            case 3:
                colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                stringValue = (String) obj;
                return;
            case 5:
                booleanValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                floatValue = ((Float) obj).floatValue();
                return;
            default:
                return;
        }
    }

    public ConstraintAttributeValue(ConstraintAttributeValue attributeValue, Object obj) {
        // The raw-name flag is reset rather than copied, so a copy of a raw-named entry reports
        // false.
        this.hasRawString = false;
        this.attributeType = attributeValue.attributeType;
        setValue(obj);
    }

    public ConstraintAttributeValue() {
    }

    /**
     * Reads a custom attribute from the parser's current element and, if it has both a name and a value,
     * adds it to the map under its name.
     *
     * @param context       used to resolve the styled attributes
     * @param parser        xml parser positioned at the attribute element
     * @param outAttrValues map to be filled in
     */
    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap outAttrValues) {
        String constraintName = null;
        Object constraintValue = null;
        ConstraintAttribute.AttributeType type = null;
        boolean isRaw = false;
        // The TypedArray is recycled only at the very end, after the map has been updated, and no
        // reads happen after that.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.CustomAttribute);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // Each index writes either the name or the value; if several value indices are
            // present, the last one this loop handles decides both the value and the type.
            if (attr == 0) {
                String attributeName = a.getString(attr);
                if (attributeName != null && attributeName.length() > 0) {
                    // Only the first character is capitalized, for example "alpha" becomes
                    // "Alpha"; a null or empty string passes through unchanged.
                    attributeName = Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
                }
                constraintName = attributeName;
            } else if (attr == 10) {
                constraintName = a.getString(attr);
                isRaw = true;
            } else if (attr == 3) {
                constraintValue = a.getColor(attr, 0);
                type =  ConstraintAttribute.AttributeType.COLOR_TYPE;
            } else if (attr == 2) {
                constraintValue = a.getColor(attr, 0);
                type =  ConstraintAttribute.AttributeType.COLOR_DRAWABLE_TYPE;
            } else if (attr == 6) {
                // The defaults given here and in the branches below apply only when the typed
                // array yields no value at this index.
                constraintValue = a.getInteger(attr, -1);
                type = ConstraintAttribute.AttributeType.INT_TYPE;
            } else if (attr == 5) {
                constraintValue = a.getFloat(attr, Float.NaN);
                type = ConstraintAttribute.AttributeType.FLOAT_TYPE;
            } else if (attr == 8) {
                type = ConstraintAttribute.AttributeType.REFERENCE_TYPE;
                // A resource reference yields its id; otherwise the raw integer is read, and -1
                // remains when neither is present.
                int res = a.getResourceId(attr, -1);
                if (res == -1) {
                    res = a.getInt(attr, -1);
                }
                constraintValue = res;
            } else if (attr == 1) {
                constraintValue = a.getBoolean(attr, false);
                type = ConstraintAttribute.AttributeType.BOOLEAN_TYPE;
            } else if (attr == 4) {
                constraintValue = a.getDimension(attr, 0);
                type = ConstraintAttribute.AttributeType.DIMENSION_TYPE;
            } else if (attr == 7) {
                // Unlike index 4, the dimension read here is passed through applyDimension as a
                // dip value, so it is scaled by the display density before being stored as a
                // float.
                constraintValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getDimension(attr, 0), context.getResources().getDisplayMetrics());
                type = ConstraintAttribute.AttributeType.DIMENSION_TYPE;
            } else if (attr == 9) {
                type = ConstraintAttribute.AttributeType.STRING_TYPE;
                // getString can return null, and then the check below drops the entry.
                constraintValue = a.getString(attr);
            }

        }
        // An element with a name but no value, or with a value but no name, adds nothing; a
        // repeated name replaces the earlier entry in the map.
        if (constraintName != null && constraintValue != null) {
            ConstraintAttributeValue attrValue = new ConstraintAttributeValue();
            attrValue.attributeType = type;
            attrValue.hasRawString = isRaw;
            attrValue.setValue(constraintValue);
            outAttrValues.put(constraintName, attrValue);
        }
        a.recycle();
    }
}
