package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.selection.Api34SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.compose.ui.text.android.selection.WordSegmentFinder;

import kotlin.jvm.functions.Function2;

public abstract class ApiHelper {
   public static Context createDeviceContext(int deviceId, Context context) {
      return context.createDeviceContext(deviceId);
   }

   public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   public static float getAxisVelocity(VelocityTracker tracker, int axis) {
      return tracker.getAxisVelocity(axis);
   }

   public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect bounds) {
      info.getBoundsInWindow(bounds);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static int getDeviceId(Context context) {
      return context.getDeviceId();
   }

   public static int[] getRangeForRect(TextLayout holder, RectF area, int granularity, Function2<RectF, RectF, Boolean> inclusion) {
      SegmentFinder finder;
      if (granularity == 1) {
         CharSequence text = holder.getLayout().getText();
         WordIterator wordIterator = holder.getWordIterator();
         WordSegmentFinder segmentSource = new WordSegmentFinder(text, wordIterator);
         finder = Api34SegmentFinder.INSTANCE.toAndroidSegmentFinder$ui_text(segmentSource);
      } else {
         CharSequence text = holder.getLayout().getText();
         TextPaint paint = holder.getTextPaint();
         finder = new GraphemeClusterSegmentFinder(text, paint);
      }

      return holder.getLayout().getRangeForRect(area, finder, (segmentBounds, areaBounds) -> inclusion.invoke(segmentBounds, areaBounds));
   }

   public static int getScaledMaximumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
   }

   public static int getScaledMinimumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
   }

   public static boolean hasGainmap(Bitmap bitmap) {
      return bitmap.hasGainmap();
   }

   public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
      return info.isAccessibilityDataSensitive();
   }

   public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
      return manager.isRequestFromAccessibilityTool();
   }

   public static void setEventAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
      event.setAccessibilityDataSensitive(sensitive);
   }

   public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
      info.setAccessibilityDataSensitive(sensitive);
   }

   public static void setLineHeight(TextView view, int unit, float lineHeight) {
      view.setLineHeight(unit, lineHeight);
   }

   public static void disableShareIdentity(ActivityOptions options) {
      options.setShareIdentityEnabled(false);
   }
}
