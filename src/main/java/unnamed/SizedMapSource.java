package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SizedMapSource implements MeasureResult {
   public final byte mode;
   public final int width;
   public final int height;
   public final Map values;
   public final Function1 transform;

   public SizedMapSource(int width, int height, Map values, Function1 transform, byte mode) {
      this.mode = mode;
      this.width = width;
      this.height = height;
      this.values = values;
      this.transform = transform;
   }

   private final void prepare() {
   }

   private final void finish() {
   }

   @Override
   public final int getHeight() {
      switch (this.mode) {
         case 0:
            return this.height;
         default:
            return this.height;
      }
   }

   @Override
   public final Function1 getRulers() {
      switch (this.mode) {
         case 0:
            return this.transform;
         default:
            return this.transform;
      }
   }

   @Override
   public final int getWidth() {
      switch (this.mode) {
         case 0:
            return this.width;
         default:
            return this.width;
      }
   }

   @Override
   public final Map getAlignmentLines() {
      switch (this.mode) {
         case 0:
            return this.values;
         default:
            return this.values;
      }
   }

   @Override
   public final void placeChildren() {
      byte mode = this.mode;
   }
}
