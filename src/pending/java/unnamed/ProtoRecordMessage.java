package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoRecordMessage extends zzeh implements zzfn {
   private static final ProtoRecordMessage DEFAULT_INSTANCE;
   private int bitField0;
   private String label = "";
   private String code = "";
   private String region = "";
   private String city = "";
   private String postalCode = "";
   private DetailsMessage primaryDetails;
   private DetailsMessage secondaryDetails;

   public final DetailsMessage getPrimaryDetails() {
      DetailsMessage details = this.primaryDetails;
      return details == null ? DetailsMessage.getDefaultInstance() : details;
   }

   public final DetailsMessage getSecondaryDetails() {
      DetailsMessage details = this.secondaryDetails;
      return details == null ? DetailsMessage.getDefaultInstance() : details;
   }

   public static ProtoRecordMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getRegion() {
      return this.region;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   @Override
   public final Object zzg(int method, Object arg1, Object arg2) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fields = new Object[]{"", "", "", "", "", "", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new ProtoRecordMessage();
         case 4:
            return new MessageFactoryState(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      ProtoRecordMessage instance = new ProtoRecordMessage();
      DEFAULT_INSTANCE = instance;
      zzeh.zzV(ProtoRecordMessage.class, instance);
   }
}
