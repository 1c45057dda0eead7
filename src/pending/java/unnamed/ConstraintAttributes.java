/*
 * Reads styled XML attributes into public fields. Each attribute index from the TypedArray is
 * translated into a small case key through a static lookup table, and a switch on that key picks
 * the field. Each field's current value serves as the read default, so readAttributes only
 * overwrites what the XML actually sets.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ConstraintAttributes {
   public int dimension;
   public int integerValue;
   public String resourceName;
   public float floatValueA;
   public int sizeValue;
   public float floatValueB;
   public float ratio;
   public int resourceId;
   public int intValue;
   /**
    * Maps a styleable index to a case key from 1 to 10. An index absent from the map yields 0 from
    * get, falls to the default branch and is ignored.
    */
   public static final SparseIntArray ATTRIBUTE_INDEX_MAP = new SparseIntArray();

   static {
      // Keys are appended out of order; SparseIntArray.append falls back to an ordered insert, so
      // lookups still work.
      int attribute = 3;
      int key = 1;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 5;
      key = 2;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 9;
      key = 3;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 2;
      key = 4;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 1;
      key = 5;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 0;
      key = 6;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 4;
      key = 7;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 8;
      key = 8;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 7;
      key = 9;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
      attribute = 6;
      key = 10;
      ATTRIBUTE_INDEX_MAP.append(attribute, key);
   }

   public final void readAttributes(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, ConstraintAttributeIds.ATTRIBUTES);
      int indexCount = array.getIndexCount();

      for(int position = 0; position < indexCount; ++position) {
         int index = array.getIndex(position);
         // For example, index 3 maps to key 1, which sets floatValueA.
         int attribute = ATTRIBUTE_INDEX_MAP.get(index);
         switch(attribute) {
         case 1:
            this.floatValueA = array.getFloat(index, this.floatValueA);
            break;
         case 2:
            this.intValue = array.getInt(index, this.intValue);
            break;
         case 3:
            // Type 3 is TypedValue.TYPE_STRING.
            if (array.peekValue(index).type == 3) {
               array.getString(index);
            } else {
               // Otherwise the integer value indexes ChannelFactory.tags; a value outside that
               // array throws ArrayIndexOutOfBoundsException.
               String tag = ChannelFactory.tags[array.getInteger(index, 0)];
            }
            break;
         case 4:
            array.getInt(index, 0);
            break;
         case 5:
            this.dimension = androidx.constraintlayout.widget.d.e(array, index, this.dimension);
            break;
         case 6:
            this.integerValue = array.getInteger(index, this.integerValue);
            break;
         case 7:
            this.ratio = array.getFloat(index, this.ratio);
            break;
         case 8:
            this.sizeValue = array.getInteger(index, this.sizeValue);
            break;
         case 9:
            this.floatValueB = array.getFloat(index, this.floatValueB);
            break;
         case 10:
            int type = array.peekValue(index).type;
            // Type 1 is TypedValue.TYPE_REFERENCE, so the resource id is read directly.
            if (type == 1) {
               this.resourceId = array.getResourceId(index, -1);
            } else if (type == 3) {
               this.resourceName = array.getString(index);
               // A string with a slash after its first character, such as "layout/item", is also
               // read as a resource id; otherwise resourceId keeps its earlier value.
               if (this.resourceName.indexOf("/") > 0) {
                  this.resourceId = array.getResourceId(index, -1);
               }
            } else {
               array.getInteger(index, this.resourceId);
            }
            break;
         default:
            break;
         }
      }

      // Returns the TypedArray for reuse; it must not be read after this call.
      array.recycle();
   }
}
