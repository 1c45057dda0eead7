package unnamed;

public abstract class ConnectDescriptors {
   public static final com.google.protobuf.x1 descriptor = com.google.protobuf.x1.i(new String[]{""},
         new com.google.protobuf.x1[0]);

   // Allocates arrays sized from each of the nine message types of the descriptor.
   static {
      com.google.protobuf.t1 messageType0 = (com.google.protobuf.t1) descriptor.g().get(0);
      ProtoAccessor[] accessors0 = new ProtoAccessor[messageType0.i().size()];
      MessageExtension[] extensions0 = new MessageExtension[messageType0.k().size()];
      com.google.protobuf.t1 messageType1 = (com.google.protobuf.t1) descriptor.g().get(1);
      ProtoAccessor[] accessors1 = new ProtoAccessor[messageType1.i().size()];
      MessageExtension[] extensions1 = new MessageExtension[messageType1.k().size()];
      com.google.protobuf.t1 messageType2 = (com.google.protobuf.t1) descriptor.g().get(2);
      ProtoAccessor[] accessors2 = new ProtoAccessor[messageType2.i().size()];
      MessageExtension[] extensions2 = new MessageExtension[messageType2.k().size()];
      com.google.protobuf.t1 messageType3 = (com.google.protobuf.t1) descriptor.g().get(3);
      ProtoAccessor[] accessors3 = new ProtoAccessor[messageType3.i().size()];
      MessageExtension[] extensions3 = new MessageExtension[messageType3.k().size()];
      com.google.protobuf.t1 messageType4 = (com.google.protobuf.t1) descriptor.g().get(4);
      ProtoAccessor[] accessors4 = new ProtoAccessor[messageType4.i().size()];
      MessageExtension[] extensions4 = new MessageExtension[messageType4.k().size()];
      com.google.protobuf.t1 messageType5 = (com.google.protobuf.t1) descriptor.g().get(5);
      ProtoAccessor[] accessors5 = new ProtoAccessor[messageType5.i().size()];
      MessageExtension[] extensions5 = new MessageExtension[messageType5.k().size()];
      com.google.protobuf.t1 messageType6 = (com.google.protobuf.t1) descriptor.g().get(6);
      ProtoAccessor[] accessors6 = new ProtoAccessor[messageType6.i().size()];
      MessageExtension[] extensions6 = new MessageExtension[messageType6.k().size()];
      com.google.protobuf.t1 messageType7 = (com.google.protobuf.t1) descriptor.g().get(7);
      ProtoAccessor[] accessors7 = new ProtoAccessor[messageType7.i().size()];
      MessageExtension[] extensions7 = new MessageExtension[messageType7.k().size()];
      com.google.protobuf.t1 messageType8 = (com.google.protobuf.t1) descriptor.g().get(8);
      ProtoAccessor[] accessors8 = new ProtoAccessor[messageType8.i().size()];
      MessageExtension[] extensions8 = new MessageExtension[messageType8.k().size()];
   }
}
