package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeDetectorInfo extends zzeh implements zzfn {
   private static final BarcodeDetectorInfo DEFAULT_INSTANCE;
   private int bitField0;
   private byte memoizedIsInitialized = 2;
   private String firstText = "";
   private String secondText = "";

   public static BarcodeDetectorInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getFirstText() {
      return this.firstText;
   }

   public final String getSecondText() {
      return this.secondText;
   }

   @Override
   public final Object zzg(int method, Object arg1, Object arg2) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new BarcodeDetectorInfo();
         case 4:
            return new MessageFactoryState(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }

   static {
      BarcodeDetectorInfo instance = new BarcodeDetectorInfo();
      DEFAULT_INSTANCE = instance;
      zzeh.zzV(BarcodeDetectorInfo.class, instance);
   }
}
