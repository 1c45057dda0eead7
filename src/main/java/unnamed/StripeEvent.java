/*
 * Carries four kinds of React Native view events in one class: address sheet actions, currency
 * selector height changes, safe-area inset changes and prevented tab selections. Each constructor
 * fixes the kind and stores a payload and an extra value. getEventName, getEventData and
 * canCoalesce then switch on that kind to name the event, build its JavaScript map and decide
 * whether queued events may merge.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.events.Event;
import com.lorbelor.CurrencySelectorElementEvent;
import com.lorbelor.addresssheet.AddressSheetEvent;
import com.swmansion.rnscreens.gamma.tabs.container.TabsNavigationState;
import com.th3rdwave.safeareacontext.EdgeInsets;
import com.th3rdwave.safeareacontext.Rect;
import com.th3rdwave.safeareacontext.SerializationUtilsKt;

public final class StripeEvent extends Event<StripeEvent> {
   /**
    * Set only by the constructors: 0 is the address sheet, 1 the currency selector, 2 insets and 3
    * a prevented tab selection.
    */
   public final byte kind;
   public final Object payload;
   public final Object extras;

   public StripeEvent(int surfaceId, int viewTag, AddressSheetEvent.EventType eventType, WritableMap extras) {
      super(surfaceId, viewTag);
      this.kind = 0;
      // getClass rejects a null event type with a NullPointerException before it is stored.
      eventType.getClass();
      this.payload = eventType;
      this.extras = extras;
   }

   /**
    * Unlike the other constructors, this one does not check its arguments for null. A null frame
    * fails later, in getEventData.
    */
   public StripeEvent(int surfaceId, int viewTag, EdgeInsets insets, Rect frame) {
      super(surfaceId, viewTag);
      this.kind = 2;
      this.payload = insets;
      this.extras = frame;
   }

   public StripeEvent(int surfaceId, int viewTag, TabsNavigationState screenKeyInfo, String preventedScreenKey) {
      super(surfaceId, viewTag);
      this.kind = 3;
      screenKeyInfo.getClass();
      this.payload = screenKeyInfo;
      this.extras = preventedScreenKey;
   }

   public StripeEvent(int surfaceId, int viewTag, CurrencySelectorElementEvent.EventType eventType, WritableMap extras) {
      super(surfaceId, viewTag);
      this.kind = 1;
      eventType.getClass();
      this.payload = eventType;
      this.extras = extras;
   }

   @Override
   public final String getEventName() {
      String eventName;
      switch (this.kind) {
         case 0:
            eventName = null;
            switch ((AddressSheetEvent.EventType)this.payload) {
               case OnSubmit:
                  eventName = "topSubmitAction";
                  break;
               case OnError:
                  eventName = "topErrorAction";
                  break;
               default:
                  // Any other constant is handed to Unreachable.noWhenBranchMatched.
                  Unreachable.noWhenBranchMatched();
            }

            return eventName;
         case 1:
            eventName = null;
            switch ((CurrencySelectorElementEvent.EventType)this.payload) {
               case OnHeightChange:
                  eventName = "topHeightChange";
                  break;
               default:
                  Unreachable.noWhenBranchMatched();
            }

            return eventName;
         case 2:
            return "topInsetsChange";
         // Kind 3 lands here, since no constructor sets any other kind.
         default:
            return "topTabSelectionPrevented";
      }
   }

   @Override
   public final WritableMap getEventData() {
      byte kind = this.kind;
      Object payload = this.payload;
      Object extras = this.extras;
      WritableMap map;
      switch (kind) {
         case 0:
            // Kinds 0 and 1 send the map given to the constructor as it stands, and that map may
            // be null.
            return (WritableMap)extras;
         case 1:
            return (WritableMap)extras;
         case 2:
            map = Arguments.createMap();
            map.putMap("insets", SerializationUtilsKt.edgeInsetsToJsMap((EdgeInsets)payload));
            Rect frame = (Rect)extras;
            frame.getClass();
            WritableMap frameMap = Arguments.createMap();
            // Frame values are converted from pixels to density-independent units. At a density of
            // 3, an x of 300 pixels becomes 100.
            frameMap.putDouble("x", PixelUtil.toDIPFromPixel(frame.getX()));
            frameMap.putDouble("y", PixelUtil.toDIPFromPixel(frame.getY()));
            frameMap.putDouble("width", PixelUtil.toDIPFromPixel(frame.getWidth()));
            frameMap.putDouble("height", PixelUtil.toDIPFromPixel(frame.getHeight()));
            map.putMap("frame", frameMap);
            return map;
         default:
            map = Arguments.createMap();
            TabsNavigationState screenKeyInfo = (TabsNavigationState)payload;
            map.putString("selectedScreenKey", screenKeyInfo.getSelectedScreenKey());
            map.putInt("provenance", screenKeyInfo.getProvenance());
            map.putString("preventedScreenKey", (String)extras);
            return map;
      }
   }

   @Override
   public boolean canCoalesce() {
      boolean result;
      // Prevented tab selections never merge with other queued events. The other kinds keep the
      // base event's coalescing rule.
      switch (this.kind) {
         case 3:
            result = false;
            break;
         default:
            result = super.canCoalesce();
      }

      return result;
   }
}
