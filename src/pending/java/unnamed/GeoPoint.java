package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeoPoint extends zzeh implements zzfn {
   private static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
   private int bitField0;
   private double latitude;
   private double longitude;
   private byte memoizedIsInitialized = 2;

   static {
      zzeh.zzV(GeoPoint.class, DEFAULT_INSTANCE);
   }

   public static GeoPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   @Override
   public final Object zzg(int method, Object arg, Object extra) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new GeoPoint();
      case 4:
         return new MessageFactoryState(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
         return null;
      }
   }
}
