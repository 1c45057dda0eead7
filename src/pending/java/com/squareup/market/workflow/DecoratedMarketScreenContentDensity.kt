/*
 * Builds a decorated market screen as a chain of composable lambdas. The density lambda hands
 * `MarketDensityProvider` an adjustment and `DecoratedMarketScreenThemedContent`. That lambda
 * passes `DecoratedMarketScreenRenderingContent` to `gj7.a`, which calls `content` with
 * `rendering`. All three share the same captured values, and each can return early through the
 * same check.
 */
package com.squareup.market.workflow

import android.content.Context
import unnamed.DensityResetter
import unnamed.g72
import unnamed.gj7
import unnamed.h3b
import unnamed.nh7
import unnamed.uf8
import unnamed.x62
import unnamed.y62

/**
 * Wraps the screen content in a [MarketDensityProvider] whose density adjustment resets the
 * density of the given context. The adjustment is remembered per [DensityResetter].
 */
internal class DecoratedMarketScreenContentDensity(
  private val content: (h3b, y62, Int) -> Unit,
  private val rendering: h3b,
  private val dirty: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    // When `changed` has low bits exactly 2 (e.g. 6) and `B()` is true, `S()` is called and
    // nothing below runs; a value like 7 goes on.
    if ((changed and 3) == 2) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    val composerImpl = composer as g72
    val densityResetter = DensityResetter
    val resetterChanged = composerImpl.i(densityResetter)
    var adjustDensity = composerImpl.M()
    // A new reference to `resetDensity` is built and stored through `h0` only when `i()` returns
    // true or `M()` yields `x62.a`; otherwise the value from `M()` is reused.
    if (resetterChanged || adjustDensity == x62.a) {
      adjustDensity = densityResetter::resetDensity
      composerImpl.h0(adjustDensity)
    }
    MarketDensityProvider(
      adjustDensity as (Context) -> Context,
      nh7.F(-1289283085, DecoratedMarketScreenThemedContent(content, rendering, dirty), composerImpl),
      composerImpl,
      48,
    )
  }
}

/** Places the rendered screen inside the theme container. */
internal class DecoratedMarketScreenThemedContent(
  private val content: (h3b, y62, Int) -> Unit,
  private val rendering: h3b,
  private val dirty: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    if ((changed and 3) == 2) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    gj7.a(
      null,
      null,
      nh7.F(-1252410328, DecoratedMarketScreenRenderingContent(content, rendering, dirty), composer),
      composer,
      384,
      3,
    )
  }
}

/** Invokes the screen content for the rendering. */
internal class DecoratedMarketScreenRenderingContent(
  private val content: (h3b, y62, Int) -> Unit,
  private val rendering: h3b,
  private val dirty: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    if ((changed and 3) == 2) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // Only bit 3 of `dirty` is passed on, so `dirty` 10 gives 8 and `dirty` 2 gives 0.
    content(rendering, composer, dirty and 8)
  }
}

/** Recomposes [DecoratedMarketScreenContent] with the same arguments. */
internal class DecoratedMarketScreenContentRecompose(
  private val rendering: h3b,
  private val content: (h3b, y62, Int) -> Unit,
  private val changed: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changedFlags: Int) {
    // The lowest bit of the captured `changed` is set before `uf8.y`, so 0 becomes 1.
    DecoratedMarketScreenContent(rendering, content, composer, uf8.y(changed or 1))
  }
}
