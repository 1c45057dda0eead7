/*
 * Applies a packed two-float scroll delta, with x in the high 32 bits and y in the low 32 bits, to
 * a scrolling state, routing part of it through the edge overscroll effects when they are present.
 * The delta first pulls back any stretched edge it points toward, magnified four times when
 * direction is 2. The rest goes to the scroll call, and when direction is 1, what the scroll
 * leaves over goes to the edges. Animating edges the delta moves away from are then released.
 * State persists across calls: the direction byte is stored on the shared state, the owner's f
 * flag marks one-time setup, and each GlowEdgeEffect keeps adding to its oppositeReleaseDelta.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer implements ScrollDeltaConsumer {
    /**
     * Shared with other code, and consumeOverscroll writes its j field on every call.
     */
    public final androidx.compose.foundation.gestures.p scrollingState;

    public OverscrollConsumer(androidx.compose.foundation.gestures.p state) {
        this.scrollingState = state;
    }

    /**
     * Returns the packed amount consumed, which is what the edges absorbed plus what the scroll
     * call reported. Leftover amounts fed to the edges afterwards are not included.
     */
    public long consumeOverscroll(int direction, long velocity) {
        androidx.compose.foundation.gestures.p state = this.scrollingState;
        // direction is narrowed to a byte and stored before either path runs.
        state.j = (byte) direction;
        // Overscroll effect attached to the scrolling state, if any
        OverscrollOwner owner = state.b;
        if (owner != null) {
            // Edge handling runs only when there is an owner and state.a reports d() or b().
            // Otherwise both else branches scroll directly with the unchanged delta.
            if (state.a.d() || state.a.b()) {
                byte direction2 = state.j;
                // The edge path scrolls through the object held in state.m.b, not through state
                // itself.
                androidx.compose.foundation.gestures.p scrollingLogic = (androidx.compose.foundation.gestures.p) state.m.b;
                androidx.compose.foundation.c edgeEffect = (androidx.compose.foundation.c) owner;
                EdgeEffectHolder holder = edgeEffect.c;

                // When the owner's g value counts as empty by SizeChecks, the edges are skipped
                // and the whole delta goes to the scroll call.
                if (SizeChecks.isEmpty(edgeEffect.g)) {
                    long newVelocity = scrollingLogic.c(scrollingLogic.k, velocity, scrollingLogic.j);
                    return (new OffsetValue(newVelocity)).packedValue;
                }

                // Runs once per owner: each edge still stretched gets a call with a zero delta,
                // and then the flag is set so later calls skip this step.
                if (edgeEffect.f == false) {
                    if (EdgeEffectHolder.isStretched(holder.leftEffect)) {
                        edgeEffect.f(0L);
                    }

                    if (EdgeEffectHolder.isStretched(holder.rightEffect)) {
                        edgeEffect.g(0L);
                    }

                    if (EdgeEffectHolder.isStretched(holder.topEffect)) {
                        edgeEffect.h(0L);
                    }

                    if (EdgeEffectHolder.isStretched(holder.bottomEffect)) {
                        edgeEffect.e(0L);
                    }

                    edgeEffect.f = true;
                }

                float magnifier;
                int defaultSource = ScrollSourceValues.DEFAULT;
                // Example: with direction 2 and a y delta of -10, velocity1 has y = -40. If h
                // returns -40 unchanged, pulledY becomes the raw -10. Any other result is divided
                // by 4 to return to the unmagnified scale.
                if (direction2 == 2) {
                    magnifier = 4.0f;
                } else {
                    magnifier = 1.0f;
                }

                // Edge pulls use this scaled copy, while the later scroll uses the unscaled delta.
                long velocity1 = OffsetValue.times(velocity, magnifier);

                // The low 32 bits hold the raw bits of the y float.
                int rawBitsY = (int)(velocity & 4294967295L);
                float pulledY = 0.0f;

                // A zero y skips both vertical edges. Otherwise only a stretched edge on the side
                // the delta points to is pulled: top for negative y, bottom for positive y.
                if (Float.intBitsToFloat(rawBitsY) != 0.0f) {
                    float vel3;

                    if (EdgeEffectHolder.isStretched(holder.topEffect) && Float.intBitsToFloat(rawBitsY) < 0.0f) {
                        vel3 = edgeEffect.h(velocity1);
                        // If the pull leaves the top edge unstretched, its effect is finished at
                        // once.
                        if (!EdgeEffectHolder.isStretched(holder.topEffect)) {
                            holder.getOrCreateTopEffect().finish();
                        }

                        if (vel3 == Float.intBitsToFloat((int)(velocity1 & 4294967295L))) {
                            vel3 = Float.intBitsToFloat(rawBitsY);
                        } else {
                            vel3 /= magnifier;
                        }

                        pulledY = vel3;
                    } else if (EdgeEffectHolder.isStretched(holder.bottomEffect) && Float.intBitsToFloat(rawBitsY) > 0.0f) {
                        vel3 = edgeEffect.e(velocity1);
                        if (!EdgeEffectHolder.isStretched(holder.bottomEffect)) {
                            holder.getOrCreateBottomEffect().finish();
                        }

                        if (vel3 == Float.intBitsToFloat((int)(velocity1 & 4294967295L))) {
                            vel3 = Float.intBitsToFloat(rawBitsY);
                        } else {
                            vel3 /= magnifier;
                        }

                        pulledY = vel3;
                    }
                }

                // The high 32 bits hold x, which is handled like y: left for negative deltas and
                // right for positive ones.
                int rawBitsX = (int)(velocity >> 32);
                float pulledX = 0.0F;

                float vel2;
                if (Float.intBitsToFloat(rawBitsX) != 0.0f) {
                    if (EdgeEffectHolder.isStretched(holder.leftEffect) && Float.intBitsToFloat(rawBitsX) < 0.0f) {
                        vel2 = edgeEffect.f(velocity1);
                        if (!EdgeEffectHolder.isStretched(holder.leftEffect)) {
                            holder.getOrCreateLeftEffect().finish();
                        }

                        if (vel2 == Float.intBitsToFloat((int)(velocity1 >> 32))) {
                            vel2 = Float.intBitsToFloat(rawBitsX);
                        } else {
                            vel2 /= magnifier;
                        }

                        pulledX = vel2;
                    } else if (EdgeEffectHolder.isStretched(holder.rightEffect) && Float.intBitsToFloat(rawBitsX) > 0.0F) {
                        vel2 = edgeEffect.g(velocity1);
                        if (!EdgeEffectHolder.isStretched(holder.rightEffect)) {
                            holder.getOrCreateRightEffect().finish();
                        }

                        if (vel2 == Float.intBitsToFloat((int)(velocity1 >> 32))) {
                            vel2 = Float.intBitsToFloat(rawBitsX);
                        } else {
                            vel2 /= magnifier;
                        }

                        pulledX = vel2;
                    }
                }

                // Repacks pulledX and pulledY into the same layout. The mask stops a negative y
                // bit pattern from sign-extending into the x half.
                long consumed = (long) Float.floatToRawIntBits(pulledX) << 32 | Float.floatToRawIntBits(pulledY) & 4294967295L;

                // Any nonzero edge consumption triggers d() on the owner.
                if (!OffsetValue.areEqual(consumed, 0L)) {
                    edgeEffect.d();
                }

                // Only the part the edges did not absorb reaches the scroll call.
                long available = OffsetValue.minus(velocity, consumed);
                long newVelocity = scrollingLogic.c(scrollingLogic.k, available, scrollingLogic.j);
                OffsetValue newOffset = new OffsetValue(newVelocity);
                long newConsumed = newOffset.packedValue;
                // remaining is what neither the edges nor the scroll used. It is applied to the
                // edges only when direction is 1.
                long remaining = OffsetValue.minus(available, newConsumed);

                float x1 = Float.intBitsToFloat((int)(available >> 32));
                float y1 = Float.intBitsToFloat((int)(available & 4294967295L));

                float x2 = Float.intBitsToFloat((int)(newConsumed >> 32));
                float y2 = Float.intBitsToFloat((int)(newConsumed & 4294967295L));

                boolean released = false;

                // If there was something to scroll, the scroll took some of it, and any edge is
                // still stretched, a() is called on the owner.
                if (x1 != 0.0f || y1 != 0.0f) {
                    if (x2 != 0.0f || y2 != 0.0f) {
                        if (EdgeEffectHolder.isStretched(holder.leftEffect) || EdgeEffectHolder.isStretched(holder.topEffect) || EdgeEffectHolder.isStretched(holder.rightEffect) || EdgeEffectHolder.isStretched(holder.bottomEffect)) {
                            edgeEffect.a();
                        }
                    }
                }

                if (direction2 == 1) {
                    // Apply the delta left over by the scroll to the edge effects, beyond half a pixel
                    boolean pulledRemainingX;
                    // Each leftover goes to the edge method paired with the opposite sign from the
                    // pull step. For example, positive x calls f here, while negative x selected f
                    // above. Values within ±0.5, such as 0.3, touch no edge.
                    float remainingX = Float.intBitsToFloat((int)(remaining >> 32));
                    if (remainingX > 0.5F) {
                        edgeEffect.f(remaining);
                        pulledRemainingX = true;
                    } else if (remainingX < -0.5F) {
                        edgeEffect.g(remaining);
                        pulledRemainingX = true;
                    } else {
                        pulledRemainingX = false;
                    }

                    boolean pulledRemainingY;
                    float remainingY = Float.intBitsToFloat((int)(remaining & 4294967295L));
                    if (remainingY > 0.5F) {
                        edgeEffect.h(remaining);
                        pulledRemainingY = true;
                    } else if (remainingY < -0.5F) {
                        edgeEffect.e(remaining);
                        pulledRemainingY = true;
                    } else {
                        pulledRemainingY = false;
                    }

                    // A leftover pull on either axis marks released, which calls d() at the end.
                    released = pulledRemainingX || pulledRemainingY;
                }
                if (!OffsetValue.areEqual(available, 0L)) {
                    // Release animating edge effects that the scroll delta moves away from
                    boolean stillAnimating = false;

                    // Uses the sign of the original delta, not of available. Negative x releases
                    // an animating left edge and positive x releases the right edge, and y does
                    // the same for top and bottom.
                    if (EdgeEffectHolder.isAnimating(holder.leftEffect) && Float.intBitsToFloat(rawBitsX) < 0.0F) {
                        EdgeEffect effect = holder.getOrCreateLeftEffect();
                        float delta = Float.intBitsToFloat(rawBitsX);
                        // A GlowEdgeEffect is released only once the sum of deltas in its
                        // oppositeReleaseDelta exceeds its threshold in absolute value. Example:
                        // with threshold 20 and three -8 deltas, the sum reaches -24 and it
                        // releases on the third call. Other effects are released immediately.
                        if (effect instanceof GlowEdgeEffect) {
                            GlowEdgeEffect glow = (GlowEdgeEffect) effect;
                            if (Math.abs(glow.oppositeReleaseDelta += delta) > glow.oppositeReleaseDeltaThreshold) {
                                glow.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        // stillAnimating is then ORed across the edges, so any edge still
                        // animating after its release sets it.
                        stillAnimating = EdgeEffectHolder.isAnimating(holder.leftEffect);
                    }

                    if (EdgeEffectHolder.isAnimating(holder.rightEffect) && Float.intBitsToFloat(rawBitsX) > 0.0F) {
                        EdgeEffect effect = holder.getOrCreateRightEffect();
                        float delta = Float.intBitsToFloat(rawBitsX);
                        if (effect instanceof GlowEdgeEffect) {
                            GlowEdgeEffect glow = (GlowEdgeEffect) effect;
                            if (Math.abs(glow.oppositeReleaseDelta += delta) > glow.oppositeReleaseDeltaThreshold) {
                                glow.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        stillAnimating = stillAnimating || EdgeEffectHolder.isAnimating(holder.rightEffect);
                    }

                    if (EdgeEffectHolder.isAnimating(holder.topEffect) && Float.intBitsToFloat(rawBitsY) < 0.0F) {
                        EdgeEffect effect = holder.getOrCreateTopEffect();
                        float delta = Float.intBitsToFloat(rawBitsY);
                        if (effect instanceof GlowEdgeEffect) {
                            GlowEdgeEffect glow = (GlowEdgeEffect) effect;
                            if (Math.abs(glow.oppositeReleaseDelta += delta) > glow.oppositeReleaseDeltaThreshold) {
                                glow.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        stillAnimating = stillAnimating || EdgeEffectHolder.isAnimating(holder.topEffect);
                    }

                    if (EdgeEffectHolder.isAnimating(holder.bottomEffect) && Float.intBitsToFloat(rawBitsY) > 0.0F) {
                        EdgeEffect effect = holder.getOrCreateBottomEffect();
                        float delta = Float.intBitsToFloat(rawBitsY);
                        if (effect instanceof GlowEdgeEffect) {
                            GlowEdgeEffect glow = (GlowEdgeEffect) effect;
                            if (Math.abs(glow.oppositeReleaseDelta += delta) > glow.oppositeReleaseDeltaThreshold) {
                                glow.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        stillAnimating = stillAnimating || EdgeEffectHolder.isAnimating(holder.bottomEffect);
                    }

                    // released also keeps any leftover pull from the direction 1 step.
                    released = stillAnimating || released;
                }

                // d() runs here at most once, for leftover pulls or edges still animating, in
                // addition to any earlier call for edge consumption.
                if (released) {
                    edgeEffect.d();
                }
                long offset = consumed;
                // Adds the edge consumption and the scroll's consumption with OffsetValue.plus.
                return OffsetValue.plus(offset, newConsumed);
            } else {
                // No overscroll handling: scroll directly
                return state.c(state.k, velocity, direction);
            }
        } else {
            // No overscroll handling: scroll directly
            return state.c(state.k, velocity, direction);
        }
    }
}
