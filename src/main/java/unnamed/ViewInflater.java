/*
 * Creates views for inflation: fixed factory methods return AppCompat widget variants, and
 * createView loads any View class by name through reflection, caching its (Context, AttributeSet)
 * constructor in a static map shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.tastio.cashier.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
  public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class<?>[] {Context.class, AttributeSet.class};

  public static final int[] ONCLICK_ATTRS = new int[] {android.R.attr.onClick};

  public static final int[] ACCESSIBILITY_HEADING_ATTRS =
      new int[] {android.R.attr.accessibilityHeading};
  public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS =
      new int[] {android.R.attr.accessibilityPaneTitle};
  public static final int[] SCREEN_READER_FOCUSABLE_ATTRS =
      new int[] {android.R.attr.screenReaderFocusable};

  public static final String[] WIDGET_PACKAGE_PREFIXES =
      new String[] {"android.widget.", "android.view.", "android.webkit."};

  public static final SimpleArrayMap<String, Constructor<? extends View>> CONSTRUCTOR_CACHE =
      new SimpleArrayMap<>(0);

  /**
   * Argument array passed to every reflective constructor call; its two slots line up with
   * CONSTRUCTOR_SIGNATURE.
   */
  public final Object[] constructorArgs = new Object[2];

  public AppCompatAutoCompleteTextView createAutoCompleteTextView(
      Context context, AttributeSet attrs) {
    return new AppCompatAutoCompleteTextView(context, attrs);
  }

  public AppCompatButton createButton(Context context, AttributeSet attrs) {
    // Only the button passes a default style attribute, R.attr.buttonStyle; the other widgets use
    // two-argument constructors.
    return new AppCompatButton(context, attrs, R.attr.buttonStyle);
  }

  public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
    return new AppCompatCheckBox(context, attrs);
  }

  public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
    return new AppCompatRadioButton(context, attrs);
  }

  public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
    return new AppCompatTextView(context, attrs);
  }

  public final View createView(
      Context context,
      String name,
      String prefix) {
    // The cache is keyed by the bare name, not prefix plus name, so a later call with the same
    // name but another prefix reuses the first constructor found.
    Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(name);

    try {
      if (constructor == null) {
        // Class not found in the cache, see if it's real, and try to add it
        String fullName = prefix != null ? prefix + name : name;

        // Loads without running static initializers; for example name TextView with prefix
        // android.widget. loads android.widget.TextView and caches it under TextView, while a
        // non-View class makes asSubclass throw.
        Class<? extends View> clazz = Class.forName(fullName, false, context.getClassLoader()).asSubclass(View.class);

        constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
        CONSTRUCTOR_CACHE.put(name, constructor);
      }
      constructor.setAccessible(true);
      return constructor.newInstance(constructorArgs);
    } catch (Exception e) {
    }
    // Any failure, such as a missing class, no matching constructor or a throwing constructor,
    // returns null; failed names are never cached, so they are looked up again on each call.
    return null;
  }
}
