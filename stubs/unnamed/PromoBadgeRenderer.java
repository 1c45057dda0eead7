package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Stripe Android 21.x promo badge composable (not served: stripe-android stops at 20.47.3) that the
 * tree's PromoBadgeLambda redraws under this name; it draws nothing.
 */
public final class PromoBadgeRenderer {
  private PromoBadgeRenderer() {}

  public static void render(boolean flag, Function2 content, Composer composer, int changed) {}
}
