package unnamed;

import com.google.protobuf.Descriptors;

public abstract class ConnectDescriptors {
   public static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""},
         new Descriptors.FileDescriptor[0]);

   // Allocates arrays sized from each of the nine message types of the descriptor.
   static {
      Descriptors.Descriptor messageType0 = descriptor.getMessageTypes().get(0);
      Object[] accessors0 = new Object[messageType0.getFields().size()];
      Object[] extensions0 = new Object[messageType0.getOneofs().size()];
      Descriptors.Descriptor messageType1 = descriptor.getMessageTypes().get(1);
      Object[] accessors1 = new Object[messageType1.getFields().size()];
      Object[] extensions1 = new Object[messageType1.getOneofs().size()];
      Descriptors.Descriptor messageType2 = descriptor.getMessageTypes().get(2);
      Object[] accessors2 = new Object[messageType2.getFields().size()];
      Object[] extensions2 = new Object[messageType2.getOneofs().size()];
      Descriptors.Descriptor messageType3 = descriptor.getMessageTypes().get(3);
      Object[] accessors3 = new Object[messageType3.getFields().size()];
      Object[] extensions3 = new Object[messageType3.getOneofs().size()];
      Descriptors.Descriptor messageType4 = descriptor.getMessageTypes().get(4);
      Object[] accessors4 = new Object[messageType4.getFields().size()];
      Object[] extensions4 = new Object[messageType4.getOneofs().size()];
      Descriptors.Descriptor messageType5 = descriptor.getMessageTypes().get(5);
      Object[] accessors5 = new Object[messageType5.getFields().size()];
      Object[] extensions5 = new Object[messageType5.getOneofs().size()];
      Descriptors.Descriptor messageType6 = descriptor.getMessageTypes().get(6);
      Object[] accessors6 = new Object[messageType6.getFields().size()];
      Object[] extensions6 = new Object[messageType6.getOneofs().size()];
      Descriptors.Descriptor messageType7 = descriptor.getMessageTypes().get(7);
      Object[] accessors7 = new Object[messageType7.getFields().size()];
      Object[] extensions7 = new Object[messageType7.getOneofs().size()];
      Descriptors.Descriptor messageType8 = descriptor.getMessageTypes().get(8);
      Object[] accessors8 = new Object[messageType8.getFields().size()];
      Object[] extensions8 = new Object[messageType8.getOneofs().size()];
   }
}
