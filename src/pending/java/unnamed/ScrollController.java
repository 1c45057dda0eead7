package unnamed;

public interface ScrollController {
   public void scrollToEnd(Object view, ScrollTarget when);

   public void flashScrollIndicators(Object view);

   public void scrollTo(Object view, ScrollPosition position);
}
