/*
 * Converts colors between two color spaces through a single 3x3 matrix computed once in the
 * constructor from both sides' matrices. transformColor linearises red, green and blue with the
 * TransferFunction taken from source, multiplies by that matrix and re-encodes the result with the
 * one taken from destination. Alpha passes through unchanged.
 */
package unnamed;

public final class ColorSpaceConnector extends ColorTransform {
   public final androidx.compose.ui.graphics.colorspace.a source;
   public final androidx.compose.ui.graphics.colorspace.a destination;
   public final float[] transform;

   public ColorSpaceConnector(androidx.compose.ui.graphics.colorspace.a source, androidx.compose.ui.graphics.colorspace.a destination) {
      super(destination, source, destination, null);
      this.source = source;
      this.destination = destination;
      float[] adaptation = (float[])TaggedHolder2.defaultInstance.delegate;
      WhitePoint sourceWhitePoint = source.d;
      float[] sourceMatrix = source.i;
      WhitePoint destinationWhitePoint = destination.d;
      float[] destinationMatrix = destination.j;
      float[] result;
      // With equal white points no adaptation is needed, and the transform is simply
      // destinationMatrix times sourceMatrix.
      if (FeatureFlagClientKt.areEqual(sourceWhitePoint, destinationWhitePoint)) {
         result = FeatureFlagClientKt.mul3x3(destinationMatrix, sourceMatrix);
      } else {
         float[] sourceXyz = sourceWhitePoint.toXyz();
         float[] destinationXyz = destinationWhitePoint.toXyz();
         WhitePoint d50 = ReaderLookup.D50;
         // adapt each side to the D50 white point where it differs from it
         if (!FeatureFlagClientKt.areEqual(sourceWhitePoint, d50)) {
            // The source matrix is pre-multiplied by an adaptation from its own white point, so
            // its output is relative to the shared reference white.
            sourceMatrix = FeatureFlagClientKt.mul3x3(FeatureFlagClientKt.chromaticAdaptation(adaptation, sourceXyz, new float[]{0.964212F, 1.0F, 0.825188F}), sourceMatrix);
         }

         if (!FeatureFlagClientKt.areEqual(destinationWhitePoint, d50)) {
            // On the destination side the adapted matrix is built from destination.i and then
            // inverted, so it maps from the reference white back into the destination space.
            destinationMatrix = FeatureFlagClientKt.inverse3x3(FeatureFlagClientKt.mul3x3(FeatureFlagClientKt.chromaticAdaptation(adaptation, destinationXyz, new float[]{0.964212F, 1.0F, 0.825188F}), destination.i));
         }

         result = FeatureFlagClientKt.mul3x3(destinationMatrix, sourceMatrix);
      }

      this.transform = result;
   }

   @Override
   public long transformColor(long color) {
      float red = Color2.red(color);
      float green = Color2.green(color);
      float blue = Color2.blue(color);
      float alpha = Color2.alpha(color);
      TransferFunction toLinear = this.source.p;
      float linearRed = (float)toLinear.invoke(red);
      float linearGreen = (float)toLinear.invoke(green);
      float linearBlue = (float)toLinear.invoke(blue);
      float[] matrix = this.transform;
      // The matrix is read column-major: indices 0, 3 and 6 form the first row, so x = m0*r + m3*g
      // + m6*b.
      float x = matrix[0] * linearRed + matrix[3] * linearGreen + matrix[6] * linearBlue;
      float y = matrix[1] * linearRed + matrix[4] * linearGreen + matrix[7] * linearBlue;
      float z = matrix[2] * linearRed + matrix[5] * linearGreen + matrix[8] * linearBlue;
      androidx.compose.ui.graphics.colorspace.a target = this.destination;
      TransferFunction fromLinear = target.m;
      // The three re-encoded channels and the untouched alpha go with target to ReaderLookup.color
      // to form the returned value.
      return ReaderLookup.color((float)fromLinear.invoke(x), (float)fromLinear.invoke(y), (float)fromLinear.invoke(z), alpha, target);
   }
}
