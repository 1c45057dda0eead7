/*
 * Compose-style entry points for a set of market components: accessories, header containers,
 * icons, images, labels, pills, progress meters, radial indicators, rows and segmented controls,
 * plus a check on text overflow ordinals. Each composer-taking function packs one 3-bit slot per
 * parameter into dirty words built from changed, defaults and comparisons made on the g72
 * composer. It may skip its body when every slot reports its low bit and impl.B() returns true;
 * otherwise it fills in omitted arguments before running. Convenience overloads feed fuller ones:
 * String labels, pills and rows wrap text in TextValue, the IconResource icon picks tints for the
 * painter overload, and the twenty-argument row turns its texts into marketLabel slots for
 * MarketRowLayout.layout. Forwarding calls rebuild a changed word by moving slots to the callee's
 * parameter positions, and a function that finishes registers, when impl.s() returns a scope, a
 * lambda that calls it again with bit 0 of changed set.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.squareup.ui.market.core.components.properties.Row.TextOverflow
import com.squareup.ui.market.core.theme.environment.indication.IndicationStates
import com.squareup.ui.market.text.TextValue
import unnamed.Accessory
import unnamed.AccessoryId
import unnamed.AccessoryInteraction
import unnamed.ComponentId
import unnamed.ComponentState
import unnamed.CompositeSideElement
import unnamed.DefaultRadialIndicatorSize
import unnamed.DefaultRowArrangement
import unnamed.GroupErrors
import unnamed.HeaderConfig
import unnamed.HeaderContainerId
import unnamed.IconResource
import unnamed.IconTints
import unnamed.LabelStyle
import unnamed.MarketAttr
import unnamed.MarketColor
import unnamed.MarketContext
import unnamed.MarketStyles
import unnamed.MeasurePolicies
import unnamed.ProgressMeterType
import unnamed.RadialIndicatorSize
import com.squareup.ui.market.components.RowArrangement
import unnamed.RowLayoutConfig
import unnamed.RowLeadingAccessory
import unnamed.RowSideElement
import unnamed.RowTrailingAccessory
import unnamed.StateColor
import unnamed.TextLayoutPolicy
import unnamed.TextOverflowPolicy
import unnamed.TextPolicies
import unnamed.TextSideElement
import unnamed.d12
import unnamed.d26
import unnamed.e10
import unnamed.e28
import unnamed.e8a
import unnamed.e98
import unnamed.es3
import unnamed.f61
import unnamed.g72
import unnamed.gob
import unnamed.ih
import unnamed.il7
import unnamed.ipb
import unnamed.jf2
import unnamed.jh
import unnamed.k0e
import unnamed.k3
import unnamed.kf2
import unnamed.kk0
import unnamed.kob
import unnamed.lcb
import unnamed.lzb
import unnamed.nh7
import unnamed.q5b
import unnamed.sqb
import unnamed.sz
import unnamed.tz
import unnamed.vj2
import unnamed.w01
import unnamed.wx7
import unnamed.x62
import unnamed.xp6
import unnamed.y62
import unnamed.yn0
import unnamed.zk7
import unnamed.zx7

// All functions follow the Compose calling convention: `changed` words carry per-parameter
// change bits and `defaults` marks the parameters that fall back to their default value.

public fun configurePlatformText(
    enabled: Boolean?,
    content: Function2<y62, Int, Unit>,
    composer: y62,
    changed: Int,
) {
    // Every composer method below is called on the g72 view of the composer, and the same cast
    // opens each composer-taking function in this file; a y62 of any other type makes the cast
    // throw ClassCastException.
    val impl = composer as g72
    impl.Z(-510369555)
    // Slot for enabled, bits 1-3: when changed leaves bits 1-2 at 0 the caller has given no state,
    // so impl.g(enabled) decides between 4 and 2, which is OR-ed onto changed; otherwise the
    // caller's slot is taken as is. Example: changed = 0 with impl.g true yields dirty = 4.
    var dirty = if ((changed and 6) == 0) (if (impl.g(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Slot for content, bits 4-6, is filled with impl.i and the values 32 and 16, which are
        // the same 4 and 2 moved up by three bits.
        dirty = dirty or (if (impl.i(content)) 32 else 16)
    }
    // Mask 0x13 keeps bit 0 and the low bit of each slot (bits 1 and 4); equality with 18 needs
    // bit 0 clear and both low bits set. Slot values 2 and 6 set the low bit and 4 does not, so
    // dirty = 2 or 16 = 18 can skip, while dirty = 4 or 16 = 20 runs the body. impl.B() must also
    // return true.
    if ((dirty and 0x13) == 18 && impl.B()) {
        impl.S()
    } else if (enabled == false) {
        impl.Y(-234945719)
        // invalid is true when the enabled slot reads 4, which happens when impl.g reported true
        // for enabled or the caller passed that value; the interceptor is then rebuilt instead of
        // reusing the value returned by impl.M().
        val invalid = (dirty and 0xe) == 4
        var interceptor = impl.M()
        // A new MarketPlatformTextInterceptor for the current enabled is made and handed to
        // impl.h0 either when the slot is invalid or when impl.M() returned the x62.a value,
        // compared by identity.
        if (invalid || interceptor === x62.a) {
            interceptor = MarketPlatformTextInterceptor(enabled)
            impl.h0(interceptor)
        }
        // dirty and 0x70 forwards only the content slot, in the same bits 4-6, because content is
        // also the second argument of androidx.compose.ui.platform.p.a; the interceptor's own slot
        // is left at 0.
        androidx.compose.ui.platform.p.a(interceptor as MarketPlatformTextInterceptor, content, impl, dirty and 0x70)
        impl.q(false)
    } else {
        impl.Y(-234743134)
        // (dirty shr 3) and 0xe moves the content slot from bits 4-6 down to bits 1-3 for the
        // lambda's own changed word. Example: dirty = 0x12 gives 0x12 shr 3 = 2, and 2 and 0xe =
        // 2.
        content.invoke(impl, (dirty shr 3) and 0xe)
        impl.q(false)
    }
    // impl.s() can return null, and then nothing is registered; otherwise its d field gets a
    // lambda that calls this function again with the same arguments and changed or 1. Bit 0 set
    // makes the skip test fail on that call, because the test needs bit 0 clear.
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int -> configurePlatformText(enabled, content, next, changed or 1) }
    }
}

public fun marketAccessory(
    accessory: Accessory,
    contentDescription: String?,
    modifier: zx7?,
    interaction: AccessoryInteraction?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(-248071287)
    // Slot map: accessory bits 1-3, contentDescription 4-6, modifier 7-9, interaction 10-12, and a
    // fifth slot at 13-15 with no matching parameter. Defaults bits 2, 3 and 4 mark modifier,
    // interaction and that fifth slot as omitted.
    var dirty = if ((changed and 6) == 0) (if (impl.g(accessory)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(contentDescription)) 32 else 16)
    }
    // An omitted modifier skips the comparison and sets its slot to 0x180, both bits of the slot;
    // since that includes the low bit 7, it counts as unchanged in the skip test.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    val interactionDefault = defaults and 8
    if (interactionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(interaction)) 2048 else 1024)
    }
    // The fifth slot is computed inside the condition only and is not kept in dirty: impl.g(null)
    // is consulted unless defaults bit 4 is set, giving 16384 or 8192. Mask 0x2493 keeps bit 0 and
    // the low bits 1, 4, 7, 10 and 13, and 9362 is those five low bits with bit 0 clear.
    if (((if ((changed and 0x6000) == 0) dirty or (if ((defaults and 0x10) == 0 && impl.g(null)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
        impl.B()
    ) {
        impl.S()
        // On the skip path the re-invoke lambda is registered and the function returns before any
        // default is filled in.
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketAccessory(accessory, contentDescription, modifier, interaction, next, changed or 1, defaults)
            }
        }
        return
    }
    var currentModifier = modifier
    impl.U()
    // Bit 0 of changed set together with impl.z() false keeps the arguments exactly as passed and
    // skips default resolution; in every other case each omitted argument is replaced below before
    // the body uses it.
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
    } else {
        if (modifierDefault != 0) {
            // An omitted modifier resolves to wx7.a, as it does in the other functions of this
            // file that fill in a modifier.
            currentModifier = wx7.a
        }
        if (interactionDefault != 0) {
            val remembered = impl.M()
            val interactionSource = (if (remembered === x62.a) w01.g(impl) else remembered) as e28
        }
        if ((defaults and 0x10) != 0) {
            MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
            throw NullPointerException()
        }
    }
    impl.r()
    // Only AccessoryIcon is handled; any other Accessory subtype makes the function throw the
    // error that GroupErrors.noBranch builds from impl.
    if (accessory !is AccessoryIcon) {
        throw GroupErrors.noBranch(impl, 2121672712, false)
    }
    impl.Y(1348616874)
    // hasDescription selects whether the modifier gets semantics: lcb.a is given true and a block
    // that writes contentDescription only when the argument is non-null, so a null description
    // leaves that property unset.
    if (accessory.hasDescription) {
        e10.E(
            lcb.a(currentModifier, true, { receiver: SemanticsPropertyReceiver ->
                if (contentDescription != null) {
                    receiver.contentDescription = contentDescription
                }
            }),
            AccessoryId.INSTANCE,
        )
        throw NullPointerException()
    }
    throw NullPointerException()
}

public fun marketHeaderContainer(
    config: HeaderConfig,
    modifier: zx7?,
    verticalArrangement: sz?,
    horizontalAlignment: ih?,
    scrollState: q5b?,
    content: Function3<Any?, y62, Int, Unit>,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(-807072566)
    // Slot map: config bits 1-3, modifier 4-6, an extra slot 7-9 checked with impl.g(null),
    // verticalArrangement 10-12, horizontalAlignment 13-15, scrollState 16-18, a second extra slot
    // 19-21, and content 22-24. Defaults bits 1 through 6 cover modifier through the second extra
    // slot; config and content have no default bit.
    var dirty = if ((changed and 6) == 0) (if (impl.g(config)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(null)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(verticalArrangement)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(horizontalAlignment)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // For scrollState and the slot after it, a set defaults bit does not force both bits: the
        // comparison is skipped and the slot records the lower value, 65536 or 524288, which lacks
        // the low bit.
        dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(scrollState)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && impl.g(null)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.i(content)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 and the low bit of all eight slots, and 4793490 (0x492492) is those
    // eight low bits with bit 0 clear, so a single slot reading 4, or a set bit 0, sends control
    // into the body.
    if ((0x492493 and dirty) == 4793490 && impl.B()) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketHeaderContainer(
                    config, modifier, verticalArrangement, horizontalAlignment, scrollState, content, next,
                    changed or 1, defaults,
                )
            }
        }
        return
    }
    impl.U()
    val companion = wx7.a
    val currentModifier: zx7?
    val currentScrollState: q5b?
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
        // On the keep path the slots for scrollState (0x70000, bits 16-18) and the second extra
        // slot (0x380000, bits 19-21) are zeroed when those were defaulted, so anything that reads
        // dirty afterwards gets no claim about values produced inside this function.
        if ((defaults and 0x20) != 0) {
            dirty = dirty and 0x70000.inv()
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty and 0x380000.inv()
        }
        currentModifier = modifier
        currentScrollState = scrollState
    } else {
        currentModifier = if (modifierDefault != 0) companion else modifier
        if ((defaults and 0x20) != 0) {
            // An omitted scrollState is produced by f61.N(0, impl, 1) each time defaults are
            // resolved, and its slot is zeroed for the same reason as on the keep path.
            currentScrollState = f61.N(0, impl, 1)
            dirty = dirty and 0x70000.inv()
        } else {
            currentScrollState = scrollState
        }
        if ((defaults and 0x40) != 0) {
            MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
            throw NullPointerException()
        }
    }
    impl.r()
    val density = impl.k(androidx.compose.ui.platform.l.h)
    impl.k(AndroidCompositionLocals_androidKt.b).resources
    val threshold = impl.M()
    val empty = x62.a
    if (threshold === empty) {
        throw NullPointerException()
    }
    // The value obtained from impl.M() is read as a Number and converted to Float; it is the
    // divisor used for the scroll position below.
    val floatValue = (threshold as Number).toFloat()
    // e10.E tags the resolved modifier with HeaderContainerId before it is passed to
    // androidx.compose.ui.b.c.
    val boxModifier = e10.E(currentModifier, HeaderContainerId.INSTANCE)
    // The measure policy is created once: MeasurePolicies.HEADER goes to impl.h0 only when
    // impl.M() returns the x62.a value, and later runs reuse whatever impl.M() returns.
    var policy = impl.M()
    if (policy === empty) {
        policy = MeasurePolicies.HEADER
        impl.h0(policy)
    }
    val measurePolicy = policy as zk7
    val keyHash = il7.t(impl)
    val locals = impl.m()
    val materialized = androidx.compose.ui.b.c(impl, boxModifier)
    val factory = androidx.compose.ui.node.d.b
    // From impl.b0() to the last e98.D call the order is fixed: impl.S chooses between
    // impl.l(factory) and impl.k0(), then the measure policy, the locals from impl.m() and the
    // modifier from androidx.compose.ui.b.c are paired with their members of
    // androidx.compose.ui.node.d.
    impl.b0()
    if (impl.S) {
        impl.l(factory)
    } else {
        impl.k0()
    }
    e98.D(impl, measurePolicy, androidx.compose.ui.node.d.f)
    e98.D(impl, locals, androidx.compose.ui.node.d.e)
    val setKeyHash = androidx.compose.ui.node.d.g
    // The key hash from il7.t is written through vj2.q only when impl.S is true or impl.M()
    // returns a different value, so an equal hash leads to no write.
    if (impl.S || impl.M() != keyHash) {
        vj2.q(keyHash, impl, keyHash, setKeyHash)
    }
    e98.D(impl, materialized, androidx.compose.ui.node.d.d)
    var position = impl.M()
    if (position === empty) {
        // The block given to sqb.b divides the scroll value, or 0 when the state is null, by
        // floatValue. Example: 120 over 60f gives 2.0; with floatValue 0f, 0 gives NaN and a
        // positive value gives positive infinity, following Kotlin float division.
        position = sqb.b { (currentScrollState?.value ?: 0) / floatValue }
        impl.h0(position)
    }
    val scrollPosition = position as lzb
    // The changed word for maybeAlignHeader is built from three parts: dirty and 0xe keeps config
    // in bits 1-3, (dirty shr 15) and 0x70 moves the second extra slot from bits 19-21 to 4-6, and
    // 0xd80 sets both bits of slots 7-9 and 10-12 for companion and the nh7.F lambda. Example:
    // 0x100000 in bits 19-21 becomes 0x20.
    maybeAlignHeader(
        config,
        companion,
        nh7.F(-1005135324, { _: Any?, _: y62, _: Int -> }, impl),
        impl,
        ((dirty shr 15) and 0x70) or ((dirty and 0xe) or 0xd80),
        0,
    )
    throw NullPointerException()
}

public fun marketHeaderContainer(
    config: HeaderConfig,
    modifier: zx7?,
    listState: androidx.compose.foundation.lazy.b?,
    verticalArrangement: sz?,
    content: Function1<Any?, Unit>,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1213834238)
    // Slot map: config 1-3, modifier 4-6, three extra slots at 7-9, 10-12 and 13-15 each checked
    // with impl.g(null), listState 16-18, verticalArrangement 19-21 and content 22-24; the first
    // six slots sit in the same bits as in the overload called below.
    var dirty = if ((changed and 6) == 0) (if (impl.g(config)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(null)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && impl.g(null)) 16384 else 8192)
    }
    var currentListState = listState
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(listState)) 131072 else 65536)
    }
    val arrangementDefault = defaults and 0x40
    var currentArrangement = verticalArrangement
    if (arrangementDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(verticalArrangement)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.i(content)) 8388608 else 4194304)
    }
    // Unlike the other two header overloads, the skip branch here does not return early; control
    // falls through to the re-invoke registration after the if/else.
    if ((0x492493 and dirty) == 4793490 && impl.B()) {
        impl.S()
    } else {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = wx7.a
            }
            if ((defaults and 0x10) != 0) {
                MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
                throw NullPointerException()
            }
            if ((defaults and 0x20) != 0) {
                // An omitted listState comes from xp6.a(impl), and its slot, bits 16-18, is zeroed
                // because the value was produced here.
                currentListState = xp6.a(impl)
                dirty = dirty and 0x70000.inv()
            }
            if (arrangementDefault != 0) {
                // An omitted verticalArrangement resolves to tz.c; the resolved value is captured
                // by the re-invoke lambda, while the forwarding call takes no arrangement
                // argument.
                currentArrangement = tz.c
            }
        }
        impl.r()
        // Forwards to the overload that takes config, modifier, listState and a content lambda,
        // passing a lambda built by nh7.F around a block with an empty body. The changed word
        // copies bits 1-18 unchanged because the six slots line up, and 0x180000 sets both bits of
        // the callee's content slot at 19-21; defaults 0 tells the callee that no argument was
        // omitted.
        marketHeaderContainer(
            config,
            currentModifier,
            currentListState,
            nh7.F(-1253577257, { _: Any?, _: y62, _: Int -> }, impl),
            impl,
            (dirty and 0xe) or 0x180000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                (0xe000 and dirty) or (dirty and 0x70000),
            0,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        // The lambda captures the resolved currentModifier, currentListState and
        // currentArrangement, so a re-run passes the filled-in values together with the original
        // defaults word.
        scope.d = { next: y62, _: Int ->
            marketHeaderContainer(
                config, currentModifier, currentListState, currentArrangement, content, next, changed or 1, defaults,
            )
        }
    }
}

public fun marketHeaderContainer(
    config: HeaderConfig?,
    modifier: zx7?,
    listState: androidx.compose.foundation.lazy.b?,
    content: Function3<Any?, y62, Int, Unit>?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1390889853)
    // Slot map: config 1-3, modifier 4-6, extra slots 7-9, 10-12 and 13-15 checked with
    // impl.g(null), listState 16-18 and content 19-21, with defaults bits 1 through 5 covering
    // modifier through listState.
    var dirty = if ((changed and 6) == 0) (if (impl.g(config)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(null)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && impl.g(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(listState)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(content)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the low bits of seven slots, and 599186 (0x92492) is those seven low
    // bits with bit 0 clear.
    if ((0x92493 and dirty) == 599186 && impl.B()) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketHeaderContainer(config, modifier, listState, content, next, changed or 1, defaults)
            }
        }
        return
    }
    impl.U()
    val alwaysChanged = true
    val currentModifier: zx7?
    val currentListState: androidx.compose.foundation.lazy.b?
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
        if ((defaults and 0x10) != 0) {
            dirty = dirty and 0xe000.inv()
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty and 0x70000.inv()
        }
        currentModifier = modifier
        currentListState = listState
    } else {
        currentModifier = if (modifierDefault != 0) wx7.a else modifier
        if ((defaults and 0x10) != 0) {
            MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
            throw NullPointerException()
        }
        if ((defaults and 0x20) != 0) {
            currentListState = xp6.a(impl)
            dirty = dirty and 0x70000.inv()
        } else {
            currentListState = listState
        }
    }
    impl.r()
    // The resolved modifier is first passed through kob.d with 1.0f and only then tagged with
    // HeaderContainerId, so the tag is applied on top of that result.
    val boxModifier = e10.E(kob.d(currentModifier, 1.0f), HeaderContainerId.INSTANCE)
    // The measure policy is rebuilt as MeasurePolicies(8.toByte()) when the first extra slot (bits
    // 7-9) reads 256, the value set when impl.g(null) returned true or the caller passed it;
    // otherwise the one from impl.M() is reused once created.
    val invalidPolicy = (dirty and 0x380) == 256
    var policy = impl.M()
    val empty = x62.a
    if (invalidPolicy || policy === empty) {
        policy = MeasurePolicies(8.toByte())
        impl.h0(policy)
    }
    val measurePolicy = policy as zk7
    val keyHash = il7.t(impl)
    val locals = impl.m()
    val materialized = androidx.compose.ui.b.c(impl, boxModifier)
    val factory = androidx.compose.ui.node.d.b
    impl.b0()
    if (impl.S) {
        impl.l(factory)
    } else {
        impl.k0()
    }
    e98.D(impl, measurePolicy, androidx.compose.ui.node.d.f)
    e98.D(impl, locals, androidx.compose.ui.node.d.e)
    val setKeyHash = androidx.compose.ui.node.d.g
    if (impl.S || impl.M() != keyHash) {
        vj2.q(keyHash, impl, keyHash, setKeyHash)
    }
    e98.D(impl, materialized, androidx.compose.ui.node.d.d)
    val density = impl.k(androidx.compose.ui.platform.l.h)
    impl.k(AndroidCompositionLocals_androidKt.b).resources
    // The first part is false when the slot at bits 13-15 reads 0x2000 or 0x6000, true when it
    // reads 0x4000, and for 0 equals impl.g(null). Example: 0x4000 xor 0x6000 = 0x2000 passes the
    // <= 16384 test, but the slot equals 16384 in the second test, giving true. Kotlin's Boolean
    // or evaluates both operands, so impl.g(density) is called in every case.
    val thresholdChanged =
        (if ((((0xe000 and dirty) xor 0x6000) <= 16384 || !impl.g(null)) && (dirty and 0x6000) != 16384) false else alwaysChanged) or
            impl.g(density)
    val threshold = impl.M()
    if (thresholdChanged || threshold === empty) {
        throw NullPointerException()
    }
    val floatValue = (threshold as Number).toFloat()
    var collapsed = impl.M()
    if (collapsed === empty) {
        // The collapsed state is built once through sqb.b: it is true when listState is non-null
        // and either the first visible index is above 0 or the first item's scroll offset exceeds
        // floatValue. Example: index 0, offset 30, threshold 24 gives true; offset 24 gives false;
        // a null listState gives false.
        collapsed = sqb.b {
            currentListState != null &&
                (currentListState.firstVisibleItemIndex > 0 || currentListState.firstVisibleItemScrollOffset > floatValue)
        }
        impl.h0(collapsed)
    }
    val showCollapsedState = collapsed as lzb
    throw NullPointerException()
}

public fun marketIcon(
    icon: IconResource,
    contentDescription: String?,
    modifier: zx7?,
    tints: IconTints?,
    contentScale: kf2?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1038834704)
    // Slot map: icon 1-3, contentDescription 4-6, modifier 7-9, tints 10-12 and contentScale
    // 13-15, with defaults bits 2, 3 and 4 for modifier, tints and contentScale; 0x2493 against
    // 9362 checks all five slots with bit 0 clear.
    var dirty = if ((changed and 6) == 0) (if (impl.g(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(contentDescription)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    val tintsDefault = defaults and 8
    var currentTints = tints
    if (tintsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(tints)) 2048 else 1024)
    }
    val scaleDefault = defaults and 0x10
    var currentScale = contentScale
    if (scaleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(contentScale)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && impl.B()) {
        impl.S()
    } else {
        // This overload has no keep branch tied to bit 0 of changed: whenever the body runs,
        // omitted modifier, tints and contentScale are resolved again, to wx7.a, null and jf2.b.
        currentModifier = if (modifierDefault != 0) wx7.a else currentModifier
        if (tintsDefault != 0) {
            currentTints = null
        }
        if (scaleDefault != 0) {
            currentScale = jf2.b
        }
        val multicolor = icon.isMulticolor
        // Multicolor icons get no tint: appliedTints is null for them whatever the caller passed,
        // so the painter overload builds no color filter.
        val appliedTints = if (!multicolor) currentTints else null
        // Calls the painter overload with state null and defaults 16, its bit for state, so that
        // overload creates an indication state. The changed word keeps contentDescription and
        // modifier in bits 4-9 (dirty and 0x3f0) and moves contentScale from 13-15 to 10-12
        // ((dirty shr 3) and 0x1c00); the tints, multicolor and painter slots start at 0 since
        // those values are derived here.
        marketIcon(
            appliedTints,
            contentDescription,
            currentModifier,
            currentScale,
            null,
            multicolor,
            { next: y62, _: Int -> icon.painter(next) },
            impl,
            (dirty and 0x3f0) or ((dirty shr 3) and 0x1c00),
            16,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketIcon(icon, contentDescription, currentModifier, currentTints, currentScale, next, changed or 1, defaults)
        }
    }
}

public fun marketIcon(
    tints: IconTints?,
    contentDescription: String?,
    modifier: zx7?,
    contentScale: kf2?,
    state: ComponentState?,
    multicolor: Boolean,
    painter: Function2<y62, Int, androidx.compose.ui.graphics.painter.a>,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1037899239)
    // Slot map: tints 1-3, contentDescription 4-6, modifier 7-9, contentScale 10-12, state 13-15,
    // multicolor 16-18 checked with impl.h, and painter 19-21 checked with impl.i; defaults bits
    // 2, 3, 4 and 5 mark modifier, contentScale, state and multicolor.
    var dirty = if ((changed and 6) == 0) (if (impl.g(tints)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(contentDescription)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    val scaleDefault = defaults and 8
    var currentScale = contentScale
    if (scaleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(contentScale)) 2048 else 1024)
    }
    var currentState = state
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && impl.g(state)) 16384 else 8192)
    }
    val multicolorDefault = defaults and 0x20
    var currentMulticolor = multicolor
    if (multicolorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(multicolor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(painter)) 1048576 else 524288)
    }
    if ((0x92493 and dirty) == 599186 && impl.B()) {
        impl.S()
    } else {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = wx7.a
            }
            if (scaleDefault != 0) {
                currentScale = jf2.b
            }
            if ((defaults and 0x10) != 0) {
                // An omitted state is created by IndicationStates.rememberState with a null
                // interaction source and all four flags false, and the state slot is zeroed so
                // nothing downstream reads it as unchanged.
                currentState = IndicationStates.rememberState(null, false, false, false, false, impl, 0, 31)
                dirty = dirty and 0xe000.inv()
            }
            if (multicolorDefault != 0) {
                currentMulticolor = false
            }
        }
        impl.r()
        val colorFilter: kk0?
        if (!currentMulticolor && tints != null) {
            // currentState must be non-null here: with the default bit set it was created above,
            // but an explicit null passed without that bit makes the !! throw
            // NullPointerException.
            val interaction = currentState!!
            val colors = tints.colors
            // Each entry holds one attribute or 0: pressed and dragged both map to state_pressed,
            // a disabled component contributes the negated state_enabled, and error uses
            // MarketAttr.stateError.
            val states = intArrayOf(
                if (!interaction.isPressed() && !interaction.isDragged()) 0 else android.R.attr.state_pressed,
                if (interaction.isFocused()) android.R.attr.state_focused else 0,
                if (interaction.isChecked()) android.R.attr.state_checked else 0,
                if (interaction.isEnabled()) android.R.attr.state_enabled else -android.R.attr.state_enabled,
                if (interaction.isError()) MarketAttr.stateError else 0,
                if (interaction.isSelected()) android.R.attr.state_selected else 0,
                if (interaction.isHovered()) android.R.attr.state_hovered else 0,
            )
            // First entry whose required (positive) and excluded (negative) states all match.
            var match: StateColor? = null
            // Example: with pressed and enabled set, a candidate listing -state_enabled is skipped
            // because state_enabled is present, while one listing state_pressed matches; a
            // disabled component matches -state_enabled, since only the negated attribute is in
            // the array. A candidate with an empty states list matches at once.
            candidates@ for (candidate in colors.stateColors) {
                for (stateAttr in candidate.states) {
                    if (if (stateAttr < 0) (-stateAttr in states) else (stateAttr !in states)) {
                        continue@candidates
                    }
                }
                match = candidate
                break
            }
            // When no candidate matches, including when stateColors is empty, defaultColor is
            // used; the chosen value is cast to MarketColor, so a color of another type throws
            // ClassCastException before kk0 is built.
            val color = match?.color ?: colors.defaultColor
            colorFilter = kk0(d26.L(color as MarketColor), 5)
        } else {
            colorFilter = null
        }
        // (dirty shr 18) and 0xe moves the painter slot from bits 19-21 down to bits 1-3 of the
        // painter call's changed word; for example 0x100000 becomes 4.
        val resolvedPainter = painter.invoke(impl, (dirty shr 18) and 0xe)
        // The painter's a() value is split with gob.d and gob.b, each converted through
        // density.h0, and the two results size the modifier through kob.a after it is tagged with
        // ComponentId.ICON; d26.C then receives the painter, contentScale and colorFilter.
        val intrinsicSize = resolvedPainter.a()
        val density = impl.k(androidx.compose.ui.platform.l.h)
        val width = density.h0(gob.d(intrinsicSize))
        val height = density.h0(gob.b(intrinsicSize))
        val iconModifier = d26.C(
            kob.a(e10.E(currentModifier, ComponentId.ICON), width, height),
            resolvedPainter,
            null,
            currentScale,
            0.0f,
            colorFilter,
            22,
        )
        // The semantics block is rebuilt when the contentDescription slot reads 32, so a new
        // description replaces the captured one; otherwise the block from impl.M() is reused.
        // lcb.a gets false here, where the accessory passes true.
        val invalidSemantics = (dirty and 0x70) == 32
        var semantics = impl.M()
        if (invalidSemantics || semantics === x62.a) {
            semantics = { receiver: SemanticsPropertyReceiver ->
                if (contentDescription != null) {
                    receiver.contentDescription = contentDescription
                }
            }
            impl.h0(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        yn0.a(lcb.a(iconModifier, false, semantics as Function1<SemanticsPropertyReceiver, Unit>), impl, 0)
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketIcon(
                tints, contentDescription, currentModifier, currentScale, currentState, currentMulticolor, painter, next,
                changed or 1, defaults,
            )
        }
    }
}

public fun marketIcon(
    tints: IconTints,
    contentDescription: String?,
    modifier: zx7?,
    contentScale: kf2?,
    multicolor: Boolean,
    painter: Function2<y62, Int, androidx.compose.ui.graphics.painter.a>,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1950721534)
    // Slot map: tints 1-3, contentDescription 4-6, modifier 7-9, contentScale 10-12, multicolor
    // 13-15 and painter 16-18; 0x12493 against 74898 checks those six slots with bit 0 clear.
    var dirty = if ((changed and 6) == 0) (if (impl.g(tints)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(contentDescription)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    val scaleDefault = defaults and 8
    var currentScale = contentScale
    if (scaleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(contentScale)) 2048 else 1024)
    }
    val multicolorDefault = defaults and 0x10
    var currentMulticolor = multicolor
    if (multicolorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(multicolor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(painter)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && impl.B()) {
        impl.S()
    } else {
        if (modifierDefault != 0) {
            currentModifier = wx7.a
        }
        if (scaleDefault != 0) {
            currentScale = jf2.b
        }
        currentMulticolor = if (multicolorDefault != 0) false else currentMulticolor
        // A new indication state is requested from IndicationStates.rememberState with a null
        // interaction source each time the body runs, since this overload takes no state argument.
        val state = IndicationStates.rememberState(null, false, false, false, false, impl, 0, 31)
        // The first four slots keep their bits (dirty and 0x1ffe covers bits 1-12), and a left
        // shift by three moves multicolor from 13-15 to 16-18 and painter from 16-18 to 19-21,
        // leaving the callee's state slot at 0; defaults 0 is passed since every argument is
        // already resolved.
        val shifted = dirty shl 3
        marketIcon(
            tints, contentDescription, currentModifier, currentScale, state, currentMulticolor, painter, impl,
            (dirty and 0x1ffe) or (0x70000 and shifted) or (shifted and 0x380000), 0,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketIcon(
                tints, contentDescription, currentModifier, currentScale, currentMulticolor, painter, next,
                changed or 1, defaults,
            )
        }
    }
}

public fun marketImage(
    contentDescription: String?,
    modifier: zx7?,
    alignment: jh?,
    contentScale: kf2?,
    colorFilter: d12?,
    painter: Function2<y62, Int, androidx.compose.ui.graphics.painter.a>,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(482602325)
    // Slot map: contentDescription 1-3, modifier 4-6, alignment 7-9, contentScale 10-12,
    // colorFilter 13-15 and painter 16-18; omitted modifier, alignment, contentScale and
    // colorFilter become wx7.a, es3.e, jf2.b and null.
    var dirty = if ((changed and 6) == 0) (if (impl.g(contentDescription)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val alignmentDefault = defaults and 4
    var currentAlignment = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(alignment)) 256 else 128)
    }
    val scaleDefault = defaults and 8
    var currentScale = contentScale
    if (scaleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(contentScale)) 2048 else 1024)
    }
    val filterDefault = defaults and 0x10
    var currentFilter = colorFilter
    if (filterDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(colorFilter)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(painter)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && impl.B()) {
        impl.S()
    } else {
        // As with the IconResource icon, defaults are applied every time the body runs; there is
        // no keep branch tied to bit 0 of changed.
        currentModifier = if (modifierDefault != 0) wx7.a else currentModifier
        currentAlignment = if (alignmentDefault != 0) es3.e else currentAlignment
        if (scaleDefault != 0) {
            currentScale = jf2.b
        }
        if (filterDefault != 0) {
            currentFilter = null
        }
        // The painter is invoked first with its slot moved from bits 16-18 to 1-3 ((dirty shr 15)
        // and 0xe). For e8a.a, a left shift by three puts contentDescription through contentScale
        // one slot higher (bits 4-15), and a shift by six moves colorFilter from 13-15 to 19-21,
        // matching their argument positions; the painter result and 0.0f get slot 0.
        e8a.a(
            painter.invoke(impl, (dirty shr 15) and 0xe),
            contentDescription,
            currentModifier,
            currentAlignment,
            currentScale,
            0.0f,
            currentFilter,
            impl,
            ((dirty shl 3) and 0xfff0) or ((dirty shl 6) and 0x380000),
            32,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketImage(
                contentDescription, currentModifier, currentAlignment, currentScale, currentFilter, painter, next,
                changed or 1, defaults,
            )
        }
    }
}

public fun marketLabel(
    text: TextValue,
    modifier: zx7?,
    maxLines: Int,
    overflow: Int,
    interactionSource: e28?,
    onTextLayout: Function1<Any?, Unit>?,
    style: LabelStyle?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(943131905)
    // Slot map: text 1-3, modifier 4-6, maxLines 7-9 and overflow 10-12 checked with impl.e, an
    // extra slot 13-15 checked with impl.g(null), interactionSource 16-18, onTextLayout 19-21 and
    // style 22-24, with defaults bits 1 through 7 for modifier through style.
    var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.e(maxLines)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.e(overflow)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(null)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(interactionSource)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.i(onTextLayout)) 1048576 else 524288)
    }
    // The style slot is folded into the test without being stored; 0x492493 against 4793490
    // requires bit 0 clear and the low bit in all eight slots.
    if (((if ((0xc00000 and changed) == 0) dirty or (if ((defaults and 0x80) == 0 && impl.g(style)) 8388608 else 4194304) else dirty) and 0x492493) == 4793490 &&
        impl.B()
    ) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketLabel(
                    text, modifier, maxLines, overflow, interactionSource, onTextLayout, style, next, changed or 1,
                    defaults,
                )
            }
        }
        return
    }
    impl.U()
    // Only the style default is handled here: when bit 7 of defaults is set and the keep branch is
    // not taken, control goes to MarketContext.lookup for MarketStyles.
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
    } else if ((defaults and 0x80) != 0) {
        MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
        throw NullPointerException()
    }
    impl.r()
    style!!
    text.content.resolve(impl)
    throw NullPointerException()
}

public fun marketLabel(
    text: String,
    modifier: zx7?,
    maxLines: Int,
    overflow: Int,
    interactionSource: e28?,
    onTextLayout: Function1<Any?, Unit>?,
    style: LabelStyle?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(57142986)
    // Same slot layout as the TextValue overload, text 1-3 through style 22-24, so every slot
    // except the text one can be passed on unchanged.
    var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val maxLinesDefault = defaults and 4
    var currentMaxLines = maxLines
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.e(maxLines)) 256 else 128)
    }
    val overflowDefault = defaults and 8
    var currentOverflow = overflow
    if (overflowDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.e(overflow)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(null)) 16384 else 8192)
    }
    val interactionDefault = defaults and 0x20
    var currentInteraction = interactionSource
    if (interactionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.g(interactionSource)) 131072 else 65536)
    }
    val onTextLayoutDefault = defaults and 0x40
    var currentOnTextLayout = onTextLayout
    if (onTextLayoutDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.i(onTextLayout)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && impl.g(style)) 8388608 else 4194304)
    }
    if ((dirty and 0x492493) == 4793490 && impl.B()) {
        impl.S()
    } else {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            if ((defaults and 0x80) != 0) {
                // On the keep path a defaulted style clears bits 22-24 (0x1c00000), the style
                // slot.
                dirty = dirty and 0x1c00000.inv()
            }
        } else {
            // Omitted values resolve to wx7.a, Int.MAX_VALUE lines, overflow 2, and null for
            // interactionSource and onTextLayout.
            currentModifier = if (modifierDefault != 0) wx7.a else currentModifier
            if (maxLinesDefault != 0) {
                currentMaxLines = Int.MAX_VALUE
            }
            if (overflowDefault != 0) {
                currentOverflow = 2
            }
            if (interactionDefault != 0) {
                currentInteraction = null
            }
            if (onTextLayoutDefault != 0) {
                currentOnTextLayout = null
            }
            if ((defaults and 0x80) != 0) {
                MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
                throw NullPointerException()
            }
        }
        impl.r()
        // The String is wrapped in a new TextValue on each body run. dirty and 0x1fffff0 keeps
        // bits 4-24, the modifier through style slots, and drops bits 0-3, so the callee compares
        // the new TextValue itself and sees bit 0 clear; defaults 0 tells it no argument was
        // omitted.
        marketLabel(
            TextValue(text), currentModifier, currentMaxLines, currentOverflow, currentInteraction,
            currentOnTextLayout, style, impl, dirty and 0x1fffff0, 0,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketLabel(
                text, currentModifier, currentMaxLines, currentOverflow, currentInteraction, currentOnTextLayout,
                style, next, changed or 1, defaults,
            )
        }
    }
}

public fun marketPill(
    changed: Int,
    defaults: Int,
    composer: y62,
    modifier: zx7?,
    onClick: Function0<Unit>?,
    content: Function2<y62, Int, Unit>,
    enabled: Boolean,
) {
    val impl = composer as g72
    impl.Z(1698256159)
    // Parameters arrive in an unusual order, but the slots are modifier 1-3, enabled 4-6, onClick
    // 7-9, an extra slot 10-12 and content 13-15. Here defaults bit 0 belongs to modifier, so an
    // omitted modifier sets both bits through changed or 6.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && impl.g(null)) 2048 else 1024)
    }
    // As in marketAccessory, the content slot is computed only inside the condition; 0x2493
    // against 9362 needs bit 0 clear and all five low bits set.
    if (((if ((changed and 0x6000) == 0) dirty or (if (impl.i(content)) 16384 else 8192) else dirty) and 0x2493) == 9362 && impl.B()) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketPill(changed or 1, defaults, next, modifier, onClick, content, enabled)
            }
        }
        return
    }
    impl.U()
    // The only default resolved here is the extra slot's, bit 3 of defaults, which leads to
    // MarketContext.lookup for MarketStyles; modifier, enabled and onClick are never replaced,
    // even when their default bits are set.
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
    } else if ((defaults and 8) != 0) {
        MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
        throw NullPointerException()
    }
    impl.r()
    val layoutDirection = impl.k(androidx.compose.ui.platform.l.n)
    throw NullPointerException()
}

public fun marketPill(
    text: String,
    modifier: zx7?,
    enabled: Boolean,
    maxLines: Int,
    overflow: Int,
    onClick: Function0<Unit>?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(-470370633)
    // Slot map: text 1-3, modifier 4-6, enabled 7-9, maxLines 10-12, overflow 13-15, onClick 16-18
    // and an extra slot 19-21 checked with impl.g(null); defaults bits 1 through 6 mark modifier
    // through that slot.
    var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var currentEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 256 else 128)
    }
    val maxLinesDefault = defaults and 8
    var currentMaxLines = maxLines
    if (maxLinesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.e(maxLines)) 2048 else 1024)
    }
    val overflowDefault = defaults and 0x10
    var currentOverflow = overflow
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.e(overflow)) 16384 else 8192)
    }
    val onClickDefault = defaults and 0x20
    var currentOnClick = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && impl.g(null)) 1048576 else 524288)
    }
    if ((0x92493 and dirty) == 599186 && impl.B()) {
        impl.S()
    } else {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            // On the keep path a defaulted extra slot clears bits 19-21 (0x380000).
            dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
        } else {
            currentModifier = if (modifierDefault != 0) wx7.a else currentModifier
            // Omitted values resolve to wx7.a, enabled false, Int.MAX_VALUE lines, overflow 2 and
            // no onClick; enabled defaults to false here, whereas the rows and the segmented
            // control default it to true.
            currentEnabled = if (enabledDefault != 0) false else currentEnabled
            if (maxLinesDefault != 0) {
                currentMaxLines = Int.MAX_VALUE
            }
            if (overflowDefault != 0) {
                currentOverflow = 2
            }
            if (onClickDefault != 0) {
                currentOnClick = null
            }
            if ((defaults and 0x40) != 0) {
                MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
                throw NullPointerException()
            }
        }
        impl.r()
        // The label lambda captures the resolved maxLines and overflow and calls pillLabel with
        // changed 0, so pillLabel makes its own comparison for every slot.
        val label = nh7.F(
            -1013198115,
            { next: y62, _: Int -> pillLabel(text, currentMaxLines, currentOverflow, next, 0) },
            impl,
        )
        // Each slot moves to its place in the content overload: modifier from 4-6 to 1-3 and
        // enabled from 7-9 to 4-6 (shift right 3), onClick from 16-18 to 7-9 and the extra slot
        // from 19-21 to 10-12 (shift right 9), while 0x6000 marks both bits of the content slot
        // for the new label. Example: an enabled slot of 0x100 becomes 0x20.
        val shifted = dirty shr 3
        val shifted9 = dirty shr 9
        marketPill(
            (shifted and 0x70) or ((shifted and 0xe) or 0x6000) or (shifted9 and 0x380) or (shifted9 and 0x1c00),
            0,
            impl,
            currentModifier,
            currentOnClick,
            label,
            currentEnabled,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketPill(
                text, currentModifier, currentEnabled, currentMaxLines, currentOverflow, currentOnClick, next,
                changed or 1, defaults,
            )
        }
    }
}

public fun marketProgressMeter(
    type: ProgressMeterType,
    label: String,
    modifier: zx7?,
    progress: Float?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(-1724360397)
    // Slot map: type 1-3, label 4-6, modifier 7-9, progress 10-12 and an extra slot 13-15 folded
    // into the skip test only; defaults bits 2, 3 and 4 cover modifier, progress and the extra
    // slot.
    var dirty = if ((changed and 6) == 0) (if (impl.g(type)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(label)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(progress)) 2048 else 1024)
    }
    if (((if ((changed and 0x6000) == 0) dirty or (if ((defaults and 0x10) == 0 && impl.g(null)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
        impl.B()
    ) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketProgressMeter(type, label, modifier, progress, next, changed or 1, defaults)
            }
        }
        return
    }
    impl.U()
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
    } else if ((defaults and 0x10) != 0) {
        MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
        throw NullPointerException()
    }
    impl.r()
    // The type is branched on: LinearProgressMeterType takes the impl.Y branch, and any other type
    // throws the error built by GroupErrors.noBranch.
    if (type is LinearProgressMeterType) {
        impl.Y(1683768082)
        throw NullPointerException()
    }
    throw GroupErrors.noBranch(impl, 747042712, false)
}

public fun marketRadialActivityIndicator(
    label: String,
    modifier: zx7?,
    size: RadialIndicatorSize?,
    progress: Float?,
    content: Function0<Any?>?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(10434939)
    // Slot map: label 1-3, modifier 4-6, size 7-9, progress 10-12, content 13-15 and an extra slot
    // 16-18 folded into the skip test; 0x12493 against 74898 checks all six with bit 0 clear.
    var dirty = if ((changed and 6) == 0) (if (impl.g(label)) 4 else 2) or changed else changed
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val sizeDefault = defaults and 4
    if (sizeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        // For size, bit 9 of changed (0x200) chooses the check: impl.g when that bit is clear,
        // impl.i when it is set.
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(size) else impl.i(size)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(progress)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && impl.i(content)) 16384 else 8192)
    }
    if (((if ((0x30000 and changed) == 0) dirty or (if ((defaults and 0x20) == 0 && impl.g(null)) 131072 else 65536) else dirty) and 0x12493) == 74898 &&
        impl.B()
    ) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketRadialActivityIndicator(label, modifier, size, progress, content, next, changed or 1, defaults)
            }
        }
        return
    }
    var currentSize = size
    impl.U()
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
    } else {
        if (sizeDefault != 0) {
            // An omitted size resolves to DefaultRadialIndicatorSize.INSTANCE; the keep branch
            // leaves size as passed.
            currentSize = DefaultRadialIndicatorSize.INSTANCE
        }
        if ((defaults and 0x10) != 0) {
            val defaultContent = { currentSize }
        }
        if ((defaults and 0x20) != 0) {
            MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
            throw NullPointerException()
        }
    }
    impl.r()
    throw NullPointerException()
}

public fun marketRow(
    primary: TextValue,
    modifier: zx7?,
    secondaryText: TextValue?,
    tertiaryText: TextValue?,
    sideText: TextValue?,
    sideSecondaryText: TextValue?,
    sideElementText: TextValue?,
    leadingAccessory: RowLeadingAccessory?,
    trailingAccessory: RowTrailingAccessory?,
    sideElement: RowSideElement?,
    onClick: Function0<Unit>?,
    selected: Boolean?,
    interactionSource: e28?,
    enabled: Boolean,
    clickable: Boolean,
    textLayout: TextLayoutPolicy?,
    textOverflow: TextOverflowPolicy?,
    arrangement: RowArrangement?,
    alignment: jh?,
    layoutConfig: RowLayoutConfig?,
    composer: y62,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1131777348)
    // This overload spreads its slots over three words. dirty holds primary 1-3, modifier 4-6,
    // secondaryText 7-9, tertiaryText 10-12, sideText 13-15, sideSecondaryText 16-18,
    // sideElementText 19-21, leadingAccessory 22-24, trailingAccessory 25-27 and an extra slot
    // 28-30, with defaults bits 1 through 9 in the same order.
    var dirty = if ((changed and 6) == 0) (if (impl.g(primary)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val secondaryDefault = defaults and 4
    if (secondaryDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(secondaryText)) 256 else 128)
    }
    val tertiaryDefault = defaults and 8
    if (tertiaryDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(tertiaryText)) 2048 else 1024)
    }
    val sideDefault = defaults and 0x10
    if (sideDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(sideText)) 16384 else 8192)
    }
    val sideSecondaryDefault = defaults and 0x20
    if (sideSecondaryDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(sideSecondaryText)) 131072 else 65536)
    }
    val sideElementTextDefault = defaults and 0x40
    if (sideElementTextDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(sideElementText)) 1048576 else 524288)
    }
    val leadingDefault = defaults and 0x80
    if (leadingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(leadingAccessory)) 8388608 else 4194304)
    }
    val trailingDefault = defaults and 0x100
    if (trailingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(trailingAccessory)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.g(null)) 536870912 else 268435456)
    }
    // dirty1 holds ten more slots: an extra one at 1-3 (defaults bit 10), sideElement 4-6, another
    // extra 7-9, onClick 10-12, selected 13-15, interactionSource 16-18, enabled 19-21, clickable
    // 22-24, textLayout 25-27 and textOverflow 28-30, with defaults bits 11 through 19.
    var dirty1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        (if (impl.g(null)) 4 else 2) or changed1
    } else {
        changed1
    }
    val sideElementDefault = defaults and 0x800
    if (sideElementDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.g(sideElement)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.g(null)) 256 else 128)
    }
    val onClickDefault = defaults and 0x2000
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.i(onClick)) 2048 else 1024)
    }
    val selectedDefault = defaults and 0x4000
    if (selectedDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.g(selected)) 16384 else 8192)
    }
    val interactionDefault = defaults and 0x8000
    if (interactionDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (impl.g(interactionSource)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x10000
    if (enabledDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (impl.h(enabled)) 1048576 else 524288)
    }
    val clickableDefault = defaults and 0x20000
    if (clickableDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (impl.h(clickable)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        // For textLayout, bit 27 of changed1 (0x8000000) switches the check from impl.g to impl.i,
        // and bit 30 (0x40000000) does the same for textOverflow.
        dirty1 = dirty1 or
            (if ((defaults and 0x40000) == 0 && (if ((changed1 and 0x8000000) == 0) impl.g(textLayout) else impl.i(textLayout))) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or
            (if ((defaults and 0x80000) == 0 && (if ((changed1 and 0x40000000) == 0) impl.g(textOverflow) else impl.i(textOverflow))) 536870912 else 268435456)
    }
    val arrangementDefault = defaults and 0x100000
    // dirty2 covers arrangement 1-3, alignment 4-6, layoutConfig 7-9 and an extra slot 10-12, with
    // defaults bits 20 to 23, giving 24 defaults bits in all, one per slot across the three words.
    var dirty2 = if (arrangementDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 6) == 0) {
        changed2 or (if (impl.g(arrangement)) 4 else 2)
    } else {
        changed2
    }
    val alignmentDefault = defaults and 0x200000
    if (alignmentDefault != 0) {
        dirty2 = dirty2 or 0x30
    } else if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (impl.g(alignment)) 32 else 16)
    }
    if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x400000) == 0 && impl.g(layoutConfig)) 256 else 128)
    }
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x800000) == 0 && impl.g(null)) 2048 else 1024)
    }
    // The current copies start as the arguments and are overwritten only where a default applies;
    // the re-invoke lambda at the end captures these copies rather than the raw arguments.
    var currentModifier = modifier
    var currentSecondary = secondaryText
    var currentTertiary = tertiaryText
    var currentSide = sideText
    var currentSideSecondary = sideSecondaryText
    var currentSideElementText = sideElementText
    var currentLeading = leadingAccessory
    var currentTrailing = trailingAccessory
    var currentSideElement = sideElement
    var currentOnClick = onClick
    var currentSelected = selected
    var currentInteraction = interactionSource
    var currentEnabled = enabled
    var currentClickable = clickable
    var currentTextLayout = textLayout
    var currentTextOverflow = textOverflow
    var currentArrangement = arrangement
    var currentAlignment = alignment
    var currentLayoutConfig = layoutConfig
    // All three words must pass: 0x12492493 against 306783378 checks bit 0 and the ten slot low
    // bits of dirty and of dirty1, and 0x493 against 1170 checks the four slots of dirty2.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && (dirty2 and 0x493) == 1170 &&
        impl.B()
    ) {
        impl.S()
    } else {
        impl.U()
        val empty = x62.a
        val companion = wx7.a
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            // On the keep path the slots of textLayout, textOverflow, layoutConfig and the last
            // extra slot are zeroed when defaulted, matching the zeroing done where those values
            // are produced below.
            if ((defaults and 0x40000) != 0) {
                dirty1 = dirty1 and 0xe000000.inv()
            }
            if ((defaults and 0x80000) != 0) {
                dirty1 = dirty1 and 0x70000000.inv()
            }
            if ((defaults and 0x400000) != 0) {
                dirty2 = dirty2 and 0x380.inv()
            }
            dirty2 = if ((defaults and 0x800000) != 0) dirty2 and 0x1c00.inv() else dirty2
        } else {
            if (modifierDefault != 0) {
                currentModifier = companion
            }
            if (secondaryDefault != 0) {
                currentSecondary = null
            }
            if (tertiaryDefault != 0) {
                currentTertiary = null
            }
            if (sideDefault != 0) {
                currentSide = null
            }
            if (sideSecondaryDefault != 0) {
                currentSideSecondary = null
            }
            if (sideElementTextDefault != 0) {
                currentSideElementText = null
            }
            if (leadingDefault != 0) {
                currentLeading = null
            }
            currentTrailing = if (trailingDefault != 0) null else currentTrailing
            if (sideElementDefault != 0) {
                currentSideElement = null
            }
            currentOnClick = if (onClickDefault != 0) null else currentOnClick
            if (selectedDefault != 0) {
                currentSelected = null
            }
            if (interactionDefault != 0) {
                val remembered = impl.M()
                // An omitted interactionSource is the value from impl.M() unless that is the x62.a
                // value, in which case w01.g(impl) supplies one; the result is cast to e28.
                currentInteraction = (if (remembered === empty) w01.g(impl) else remembered) as e28
            }
            if (enabledDefault != 0) {
                // enabled and clickable both default to true; arrangement defaults to
                // DefaultRowArrangement.INSTANCE, alignment to null, and layoutConfig to a new
                // RowLayoutConfig() each time defaults are resolved.
                currentEnabled = true
            }
            if (clickableDefault != 0) {
                currentClickable = true
            }
            if ((defaults and 0x40000) != 0) {
                currentTextLayout = TextPolicies.defaultLayout
                dirty1 = dirty1 and 0xe000000.inv()
            }
            if ((defaults and 0x80000) != 0) {
                currentTextOverflow = TextPolicies.defaultOverflow
                dirty1 = dirty1 and 0x70000000.inv()
            }
            if (arrangementDefault != 0) {
                currentArrangement = DefaultRowArrangement.INSTANCE
            }
            if (alignmentDefault != 0) {
                currentAlignment = null
            }
            if ((defaults and 0x400000) != 0) {
                currentLayoutConfig = RowLayoutConfig()
                dirty2 = dirty2 and 0x380.inv()
            }
            if ((defaults and 0x800000) != 0) {
                MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
                throw NullPointerException()
            }
        }
        impl.r()
        // The indication state is built from the resolved interaction source and enabled, with a
        // null selected read as false. (dirty1 shr 15) and 0x7e moves interactionSource from bits
        // 16-18 to 1-3 and enabled from 19-21 to 4-6, its first two parameter slots.
        val state = IndicationStates.rememberState(
            currentInteraction,
            currentEnabled,
            false,
            currentSelected ?: false,
            false,
            impl,
            (dirty1 shr 15) and 0x7e,
            20,
        )
        // The toggle semantics block is rebuilt when the onClick slot reads 2048, the trailing
        // slot 67108864 or the leading slot 8388608, that is when any of those three holds the
        // value 4; the block itself sets no property.
        val invalidToggle = ((dirty1 and 0x1c00) == 2048) or
            (((dirty and 0xe000000) == 67108864) or ((0x1c00000 and dirty) == 8388608))
        var toggle = impl.M()
        if (invalidToggle || toggle === empty) {
            toggle = { _: SemanticsPropertyReceiver -> }
            impl.h0(toggle)
        }
        @Suppress("UNCHECKED_CAST")
        val toggleableModifier = lcb.a(companion, false, toggle as Function1<SemanticsPropertyReceiver, Unit>)
        // The ROW tag is applied to the resolved modifier first, and the toggle modifier is
        // appended after it with i.
        val rowModifier = e10.E(currentModifier, ComponentId.ROW).i(toggleableModifier)
        val clickHandler: Function0<Unit>?
        if (currentOnClick == null) {
            impl.Y(1288802468)
            impl.q(false)
            clickHandler = null
        } else {
            clickHandler = currentOnClick
        }
        val secondarySlot: androidx.compose.runtime.internal.a?
        if (currentSecondary == null) {
            impl.Y(1289096626)
            impl.q(false)
            secondarySlot = null
        } else {
            impl.Y(1289096627)
            val text: TextValue = currentSecondary
            // Each optional text label is drawn by marketLabel with no modifier, Int.MAX_VALUE
            // lines, overflow 2, changed 0 and defaults 0x80, so only style falls back to its
            // default; the secondary, tertiary and side-secondary labels get no interaction
            // source.
            secondarySlot = nh7.F(
                -573149632,
                { next: y62, _: Int -> marketLabel(text, null, Int.MAX_VALUE, 2, null, null, null, next, 0, 0x80) },
                impl,
            )
            impl.q(false)
        }
        val tertiarySlot: androidx.compose.runtime.internal.a?
        if (currentTertiary == null) {
            impl.Y(1290008088)
            impl.q(false)
            tertiarySlot = null
        } else {
            impl.Y(1290008089)
            val text: TextValue = currentTertiary
            tertiarySlot = nh7.F(
                -376070972,
                { next: y62, _: Int -> marketLabel(text, null, Int.MAX_VALUE, 2, null, null, null, next, 0, 0x80) },
                impl,
            )
            impl.q(false)
        }
        val sideSlot: androidx.compose.runtime.internal.a?
        if (currentSide == null) {
            impl.Y(1290934275)
            impl.q(false)
            sideSlot = null
        } else {
            impl.Y(1290934276)
            val text: TextValue = currentSide
            val sideInteraction = currentInteraction
            // The side label, like the primary one, receives the row's interaction source.
            sideSlot = nh7.F(
                -1594364056,
                { next: y62, _: Int ->
                    marketLabel(text, null, Int.MAX_VALUE, 2, sideInteraction, null, null, next, 0, 0x80)
                },
                impl,
            )
            impl.q(false)
        }
        val sideSecondarySlot: androidx.compose.runtime.internal.a?
        if (currentSideSecondary == null) {
            impl.Y(1292732709)
            impl.q(false)
            sideSecondarySlot = null
        } else {
            impl.Y(1292732710)
            val text: TextValue = currentSideSecondary
            sideSecondarySlot = nh7.F(
                -2013117649,
                { next: y62, _: Int -> marketLabel(text, null, Int.MAX_VALUE, 2, null, null, null, next, 0, 0x80) },
                impl,
            )
            impl.q(false)
        }
        // The side text and an explicit side element are merged into one composite element.
        var combinedSide: RowSideElement? = if (currentSideElementText != null) {
            TextSideElement(currentSideElementText)
        } else {
            null
        }
        // Cases: side text plus a side element give a CompositeSideElement whose list, built with
        // ipb.b.a, holds the text element first and the side element second; only text gives the
        // TextSideElement; only an element passes it through; neither leaves combinedSide null.
        if (combinedSide != null && currentSideElement != null) {
            val elements = ipb.b.a(listOf(combinedSide, currentSideElement))
            val composite = CompositeSideElement()
            composite.elements = elements
            combinedSide = composite
        } else if (combinedSide == null) {
            combinedSide = currentSideElement
        }
        val mainInteraction = currentInteraction
        // The primary label is built on every run of the body, with the same arguments as the side
        // label but the primary text.
        val mainSlot = nh7.F(
            1309491938,
            { next: y62, _: Int ->
                marketLabel(primary, null, Int.MAX_VALUE, 2, mainInteraction, null, null, next, 0, 0x80)
            },
            impl,
        )
        // The first changed word for MarketRowLayout.layout comes from dirty1: selected moves from
        // bits 13-15 to 7-9, enabled from 19-21 to 10-12 and clickable from 22-24 to 13-15, while
        // interactionSource stays at 16-18; the modifier and click-handler slots stay 0.
        val shifted1 = dirty1 shr 9
        val shifted = dirty shr 21
        // In the second word, leading moves from 22-24 to 1-3 and trailing from 25-27 to 4-6
        // (dirty shr 21), dirty1 bits 7-9 go to 10-12, arrangement goes from 1-3 to 13-15,
        // layoutConfig to 16-18 and the last extra slot to 19-21, while 0xc00000 marks both bits
        // of slot 22-24.
        val shifted2 = dirty2 shl 9
        MarketRowLayout.layout(
            rowModifier,
            clickHandler,
            currentSelected,
            currentEnabled,
            currentClickable,
            currentInteraction,
            secondarySlot,
            tertiarySlot,
            sideSlot,
            sideSecondarySlot,
            currentLeading,
            currentTrailing,
            combinedSide,
            currentArrangement,
            currentLayoutConfig,
            mainSlot,
            impl,
            ((dirty1 shr 6) and 0x380) or (shifted1 and 0x1c00) or (shifted1 and 0xe000) or (dirty1 and 0x70000),
            ((dirty1 shl 3) and 0x1c00) or ((shifted and 0xe) or 0xc00000 or (shifted and 0x70)) or
                (0xe000 and (dirty2 shl 12)) or (shifted2 and 0x70000) or (shifted2 and 0x380000),
            0,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        // The lambda passes the resolved copies with changed or 1 but changed1 and changed2 as
        // received, so only the first word carries the set bit 0.
        scope.d = { next: y62, _: Int ->
            marketRow(
                primary, currentModifier, currentSecondary, currentTertiary, currentSide, currentSideSecondary,
                currentSideElementText, currentLeading, currentTrailing, currentSideElement, currentOnClick,
                currentSelected, currentInteraction, currentEnabled, currentClickable, currentTextLayout,
                currentTextOverflow, currentArrangement, currentAlignment, currentLayoutConfig, next, changed or 1,
                changed1, changed2, defaults,
            )
        }
    }
}

public fun marketRow(
    primary: TextValue,
    modifier: zx7?,
    secondaryText: TextValue?,
    tertiaryText: TextValue?,
    sideText: TextValue?,
    sideSecondaryText: TextValue?,
    sideElementText: TextValue?,
    leadingAccessory: RowLeadingAccessory?,
    trailingAccessory: RowTrailingAccessory?,
    sideElement: RowSideElement?,
    onClick: Function0<Unit>?,
    selected: Boolean?,
    interactionSource: e28?,
    enabled: Boolean,
    clickable: Boolean,
    textLayout: TextLayoutPolicy?,
    textOverflow: TextOverflowPolicy?,
    arrangement: RowArrangement?,
    layoutConfig: RowLayoutConfig?,
    composer: y62,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(1807837869)
    // Same dirty and dirty1 layout as the twenty-argument overload; dirty2 differs because there
    // is no alignment: arrangement 1-3, layoutConfig 4-6 and an extra slot 7-9, with 0x93 against
    // 146 as its part of the skip test.
    var dirty = if ((changed and 6) == 0) (if (impl.g(primary)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val secondaryDefault = defaults and 4
    if (secondaryDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(secondaryText)) 256 else 128)
    }
    val tertiaryDefault = defaults and 8
    if (tertiaryDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(tertiaryText)) 2048 else 1024)
    }
    val sideDefault = defaults and 0x10
    if (sideDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(sideText)) 16384 else 8192)
    }
    val sideSecondaryDefault = defaults and 0x20
    if (sideSecondaryDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(sideSecondaryText)) 131072 else 65536)
    }
    val sideElementTextDefault = defaults and 0x40
    if (sideElementTextDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(sideElementText)) 1048576 else 524288)
    }
    val leadingDefault = defaults and 0x80
    if (leadingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(leadingAccessory)) 8388608 else 4194304)
    }
    val trailingDefault = defaults and 0x100
    if (trailingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(trailingAccessory)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.g(null)) 536870912 else 268435456)
    }
    var dirty1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        (if (impl.g(null)) 4 else 2) or changed1
    } else {
        changed1
    }
    val sideElementDefault = defaults and 0x800
    if (sideElementDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.g(sideElement)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.g(null)) 256 else 128)
    }
    val onClickDefault = defaults and 0x2000
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.i(onClick)) 2048 else 1024)
    }
    val selectedDefault = defaults and 0x4000
    if (selectedDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.g(selected)) 16384 else 8192)
    }
    val interactionDefault = defaults and 0x8000
    if (interactionDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (impl.g(interactionSource)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x10000
    if (enabledDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (impl.h(enabled)) 1048576 else 524288)
    }
    val clickableDefault = defaults and 0x20000
    if (clickableDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        // The test for clickable is written inverted, but the result matches the other overloads:
        // 8388608 when impl.h returns true, 4194304 otherwise.
        dirty1 = dirty1 or (if (!impl.h(clickable)) 4194304 else 8388608)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or
            (if ((defaults and 0x40000) == 0 && (if ((changed1 and 0x8000000) == 0) impl.g(textLayout) else impl.i(textLayout))) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or
            (if ((defaults and 0x80000) == 0 && (if ((changed1 and 0x40000000) == 0) impl.g(textOverflow) else impl.i(textOverflow))) 536870912 else 268435456)
    }
    val arrangementDefault = defaults and 0x100000
    var dirty2 = if (arrangementDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 6) == 0) {
        changed2 or (if (impl.g(arrangement)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x200000) == 0 && impl.g(layoutConfig)) 32 else 16)
    }
    dirty2 = if ((changed2 and 0x180) == 0) {
        dirty2 or (if ((defaults and 0x400000) == 0 && impl.g(null)) 256 else 128)
    } else {
        dirty2
    }
    var currentModifier = modifier
    var currentSecondary = secondaryText
    var currentTertiary = tertiaryText
    var currentSide = sideText
    var currentSideSecondary = sideSecondaryText
    var currentSideElementText = sideElementText
    var currentLeading = leadingAccessory
    var currentTrailing = trailingAccessory
    var currentSideElement = sideElement
    var currentOnClick = onClick
    var currentSelected = selected
    var currentInteraction = interactionSource
    var currentEnabled = enabled
    var currentClickable = clickable
    var currentTextLayout = textLayout
    var currentTextOverflow = textOverflow
    var currentArrangement = arrangement
    var currentLayoutConfig = layoutConfig
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 &&
        impl.B()
    ) {
        impl.S()
    } else {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            if ((defaults and 0x40000) != 0) {
                dirty1 = dirty1 and 0xe000000.inv()
            }
            if ((defaults and 0x80000) != 0) {
                dirty1 = dirty1 and 0x70000000.inv()
            }
            if ((defaults and 0x200000) != 0) {
                dirty2 = dirty2 and 0x70.inv()
            }
            if ((defaults and 0x400000) != 0) {
                dirty2 = dirty2 and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = wx7.a
            }
            if (secondaryDefault != 0) {
                currentSecondary = null
            }
            if (tertiaryDefault != 0) {
                currentTertiary = null
            }
            if (sideDefault != 0) {
                currentSide = null
            }
            if (sideSecondaryDefault != 0) {
                currentSideSecondary = null
            }
            currentSideElementText = if (sideElementTextDefault != 0) null else currentSideElementText
            currentLeading = if (leadingDefault != 0) null else currentLeading
            currentTrailing = if (trailingDefault != 0) null else currentTrailing
            currentSideElement = if (sideElementDefault != 0) null else currentSideElement
            currentOnClick = if (onClickDefault != 0) null else currentOnClick
            currentSelected = if (selectedDefault != 0) null else currentSelected
            if (interactionDefault != 0) {
                val remembered = impl.M()
                currentInteraction = (if (remembered === x62.a) w01.g(impl) else remembered) as e28
            }
            // resolvedClickable starts true and takes the passed clickable only when its default
            // bit is clear, so an omitted clickable resolves to true, as in the other row
            // overloads.
            var resolvedClickable = true
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            if (clickableDefault == 0) {
                resolvedClickable = currentClickable
            }
            if ((defaults and 0x40000) != 0) {
                currentTextLayout = TextPolicies.defaultLayout
                dirty1 = dirty1 and 0xe000000.inv()
            }
            if ((defaults and 0x80000) != 0) {
                currentTextOverflow = TextPolicies.defaultOverflow
                dirty1 = dirty1 and 0x70000000.inv()
            }
            currentArrangement = if (arrangementDefault != 0) DefaultRowArrangement.INSTANCE else currentArrangement
            if ((defaults and 0x200000) != 0) {
                currentLayoutConfig = RowLayoutConfig()
                dirty2 = dirty2 and 0x70.inv()
            }
            if ((defaults and 0x400000) != 0) {
                MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
                throw NullPointerException()
            }
            currentClickable = resolvedClickable
        }
        impl.r()
        val shifted2 = dirty2 shl 3
        // Forwards with alignment null. dirty and dirty1 pass bits 1-30 unchanged and drop bit 0,
        // since both layouts match. In the third word arrangement stays at 1-3, 0x30 marks both
        // bits of the alignment slot, and a left shift by three moves layoutConfig from 4-6 to 7-9
        // and the extra slot from 7-9 to 10-12.
        marketRow(
            primary, currentModifier, currentSecondary, currentTertiary, currentSide, currentSideSecondary,
            currentSideElementText, currentLeading, currentTrailing, currentSideElement, currentOnClick,
            currentSelected, currentInteraction, currentEnabled, currentClickable, currentTextLayout,
            currentTextOverflow, currentArrangement, null, currentLayoutConfig, impl,
            dirty and 0x7ffffffe,
            dirty1 and 0x7ffffffe,
            (dirty2 and 0xe) or 0x30 or (shifted2 and 0x380) or (shifted2 and 0x1c00),
            0,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketRow(
                primary, currentModifier, currentSecondary, currentTertiary, currentSide, currentSideSecondary,
                currentSideElementText, currentLeading, currentTrailing, currentSideElement, currentOnClick,
                currentSelected, currentInteraction, currentEnabled, currentClickable, currentTextLayout,
                currentTextOverflow, currentArrangement, currentLayoutConfig, next, changed or 1, changed1, changed2,
                defaults,
            )
        }
    }
}

public fun marketRow(
    primary: String,
    modifier: zx7?,
    secondaryText: String?,
    tertiaryText: String?,
    sideText: String?,
    sideSecondaryText: String?,
    sideElementText: String?,
    leadingAccessory: RowLeadingAccessory?,
    trailingAccessory: RowTrailingAccessory?,
    sideElement: RowSideElement?,
    onClick: Function0<Unit>?,
    selected: Boolean?,
    interactionSource: e28?,
    enabled: Boolean,
    clickable: Boolean,
    textLayout: TextLayoutPolicy?,
    textOverflow: TextOverflowPolicy?,
    arrangement: RowArrangement?,
    layoutConfig: RowLayoutConfig?,
    composer: y62,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(-1366496479)
    // dirty matches the TextValue overloads, but dirty1 starts with sideElement at 1-3 (defaults
    // bit 10) followed by extra slots at 4-6 and 7-9; from onClick at 10-12 onward the slots line
    // up again, and dirty2 matches the nineteen-argument overload.
    var dirty = if ((changed and 6) == 0) (if (impl.g(primary)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val secondaryDefault = defaults and 4
    if (secondaryDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(secondaryText)) 256 else 128)
    }
    val tertiaryDefault = defaults and 8
    if (tertiaryDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(tertiaryText)) 2048 else 1024)
    }
    val sideDefault = defaults and 0x10
    if (sideDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(sideText)) 16384 else 8192)
    }
    val sideSecondaryDefault = defaults and 0x20
    if (sideSecondaryDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(sideSecondaryText)) 131072 else 65536)
    }
    val sideElementTextDefault = defaults and 0x40
    if (sideElementTextDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(sideElementText)) 1048576 else 524288)
    }
    val leadingDefault = defaults and 0x80
    if (leadingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(leadingAccessory)) 8388608 else 4194304)
    }
    val trailingDefault = defaults and 0x100
    if (trailingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(trailingAccessory)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.g(null)) 536870912 else 268435456)
    }
    val sideElementDefault = defaults and 0x400
    var dirty1 = if (sideElementDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (impl.g(sideElement)) 4 else 2)
    } else {
        changed1
    }
    if ((defaults and 0x800) != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.g(null)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.g(null)) 256 else 128)
    }
    val onClickDefault = defaults and 0x2000
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.i(onClick)) 2048 else 1024)
    }
    val selectedDefault = defaults and 0x4000
    if (selectedDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.g(selected)) 16384 else 8192)
    }
    val interactionDefault = defaults and 0x8000
    if (interactionDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (impl.g(interactionSource)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x10000
    if (enabledDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (impl.h(enabled)) 1048576 else 524288)
    }
    val clickableDefault = defaults and 0x20000
    if (clickableDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (!impl.h(clickable)) 4194304 else 8388608)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or
            (if ((defaults and 0x40000) == 0 && (if ((changed1 and 0x8000000) == 0) impl.g(textLayout) else impl.i(textLayout))) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or
            (if ((defaults and 0x80000) == 0 && (if ((changed1 and 0x40000000) == 0) impl.g(textOverflow) else impl.i(textOverflow))) 536870912 else 268435456)
    }
    val arrangementDefault = defaults and 0x100000
    var dirty2 = if (arrangementDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 6) == 0) {
        changed2 or (if (impl.g(arrangement)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x200000) == 0 && impl.g(layoutConfig)) 32 else 16)
    }
    dirty2 = if ((changed2 and 0x180) == 0) {
        dirty2 or (if ((defaults and 0x400000) == 0 && impl.g(null)) 256 else 128)
    } else {
        dirty2
    }
    var currentModifier = modifier
    var currentSecondary = secondaryText
    var currentTertiary = tertiaryText
    var currentSide = sideText
    var currentSideSecondary = sideSecondaryText
    var currentSideElementText = sideElementText
    var currentLeading = leadingAccessory
    var currentTrailing = trailingAccessory
    var currentSideElement = sideElement
    var currentOnClick = onClick
    var currentSelected = selected
    var currentInteraction = interactionSource
    var currentEnabled = enabled
    var currentClickable = clickable
    var currentTextLayout = textLayout
    var currentTextOverflow = textOverflow
    var currentArrangement = arrangement
    var currentLayoutConfig = layoutConfig
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 &&
        impl.B()
    ) {
        impl.S()
    } else {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            if ((defaults and 0x40000) != 0) {
                dirty1 = dirty1 and 0xe000000.inv()
            }
            if ((defaults and 0x80000) != 0) {
                dirty1 = dirty1 and 0x70000000.inv()
            }
            if ((defaults and 0x200000) != 0) {
                dirty2 = dirty2 and 0x70.inv()
            }
            dirty2 = if ((defaults and 0x400000) != 0) dirty2 and 0x380.inv() else dirty2
        } else {
            if (modifierDefault != 0) {
                currentModifier = wx7.a
            }
            if (secondaryDefault != 0) {
                currentSecondary = null
            }
            if (tertiaryDefault != 0) {
                currentTertiary = null
            }
            if (sideDefault != 0) {
                currentSide = null
            }
            if (sideSecondaryDefault != 0) {
                currentSideSecondary = null
            }
            currentSideElementText = if (sideElementTextDefault != 0) null else currentSideElementText
            currentLeading = if (leadingDefault != 0) null else currentLeading
            if (trailingDefault != 0) {
                currentTrailing = null
            }
            currentSideElement = if (sideElementDefault != 0) null else currentSideElement
            currentOnClick = if (onClickDefault != 0) null else currentOnClick
            currentSelected = if (selectedDefault != 0) null else currentSelected
            if (interactionDefault != 0) {
                val remembered = impl.M()
                currentInteraction = (if (remembered === x62.a) w01.g(impl) else remembered) as e28
            }
            var resolvedClickable = true
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            if (clickableDefault == 0) {
                resolvedClickable = currentClickable
            }
            if ((defaults and 0x40000) != 0) {
                currentTextLayout = TextPolicies.defaultLayout
                dirty1 = dirty1 and 0xe000000.inv()
            }
            if ((defaults and 0x80000) != 0) {
                currentTextOverflow = TextPolicies.defaultOverflow
                dirty1 = dirty1 and 0x70000000.inv()
            }
            currentArrangement = if (arrangementDefault != 0) DefaultRowArrangement.INSTANCE else currentArrangement
            if ((defaults and 0x200000) != 0) {
                currentLayoutConfig = RowLayoutConfig()
                dirty2 = dirty2 and 0x70.inv()
            }
            if ((defaults and 0x400000) != 0) {
                MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
                throw NullPointerException()
            }
            currentClickable = resolvedClickable
        }
        impl.r()
        // Each non-null String is wrapped in a new TextValue and each null stays null, so an
        // omitted optional text reaches the callee as null.
        val primaryValue = TextValue(primary)
        val secondaryValue: TextValue?
        if (currentSecondary != null) {
            secondaryValue = TextValue(currentSecondary)
        } else {
            secondaryValue = null
        }
        val tertiaryValue = if (currentTertiary != null) TextValue(currentTertiary) else null
        val sideValue = if (currentSide != null) TextValue(currentSide) else null
        val sideSecondaryValue = if (currentSideSecondary != null) TextValue(currentSideSecondary) else null
        val sideElementValue: TextValue?
        if (currentSideElementText != null) {
            sideElementValue = TextValue(currentSideElementText)
        } else {
            sideElementValue = null
        }
        // dirty and 0x7fc00070 keeps only modifier (bits 4-6) and the slots from leadingAccessory
        // up (bits 22-30), dropping every text slot because the TextValue objects are new. In
        // dirty1, the two shifted terms swap the first two slots, moving sideElement from 1-3 to
        // 4-6 and the extra slot from 4-6 to 1-3; the rest are copied, and dirty2 and 0x3fe copies
        // its three slots.
        marketRow(
            primaryValue, currentModifier, secondaryValue, tertiaryValue, sideValue, sideSecondaryValue,
            sideElementValue, currentLeading, currentTrailing, currentSideElement, currentOnClick, currentSelected,
            currentInteraction, currentEnabled, currentClickable, currentTextLayout, currentTextOverflow,
            currentArrangement, currentLayoutConfig, impl,
            dirty and 0x7fc00070,
            ((dirty1 shr 3) and 0xe) or ((dirty1 shl 3) and 0x70) or (dirty1 and 0x380) or (dirty1 and 0x1c00) or
                (dirty1 and 0xe000) or (dirty1 and 0x70000) or (dirty1 and 0x380000) or (dirty1 and 0x1c00000) or
                (dirty1 and 0xe000000) or (dirty1 and 0x70000000),
            dirty2 and 0x3fe,
            0,
        )
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int ->
            marketRow(
                primary, currentModifier, currentSecondary, currentTertiary, currentSide, currentSideSecondary,
                currentSideElementText, currentLeading, currentTrailing, currentSideElement, currentOnClick,
                currentSelected, currentInteraction, currentEnabled, currentClickable, currentTextLayout,
                currentTextOverflow, currentArrangement, currentLayoutConfig, next, changed or 1, changed1, changed2,
                defaults,
            )
        }
    }
}

public fun marketSegmentedControl(
    selectedIndex: Int,
    modifier: zx7?,
    enabled: Boolean,
    onSelect: Function1<Int, Unit>,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(-1982661368)
    // Slot map: selectedIndex 1-3 checked with impl.e, modifier 4-6, enabled 7-9, an extra slot
    // 10-12 with defaults bit 3, and onSelect 13-15; 0x2493 against 9362 checks all five with bit
    // 0 clear.
    var dirty = if ((changed and 6) == 0) (if (impl.e(selectedIndex)) 4 else 2) or changed else changed
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && impl.g(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onSelect)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && impl.B()) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                marketSegmentedControl(selectedIndex, modifier, enabled, onSelect, next, changed or 1, defaults)
            }
        }
        return
    }
    var currentEnabled = enabled
    impl.U()
    if ((changed and 1) != 0 && !impl.z()) {
        impl.S()
        // On the keep path a defaulted extra slot clears bits 10-12 (0x1c00).
        if ((defaults and 8) != 0) {
            dirty = dirty and 0x1c00.inv()
        }
    } else {
        if (enabledDefault != 0) {
            // An omitted enabled resolves to true; modifier is never replaced, even when its
            // default bit is set.
            currentEnabled = true
        }
        if ((defaults and 8) != 0) {
            MarketContext.lookup(impl.k(AndroidCompositionLocals_androidKt.b), MarketStyles::class.java)
            throw NullPointerException()
        }
    }
    impl.r()
    val remembered = impl.M()
    val empty = x62.a
    // The interaction source shared by both indication states is the impl.M() value or, when that
    // is the x62.a value, one from w01.g(impl).
    val interactionSource = (if (remembered === empty) w01.g(impl) else remembered) as e28
    // (dirty shr 3) and 0x70 moves enabled from bits 7-9 to 4-6, the second parameter slot of
    // rememberState. The first call adds 6, marking the interaction source slot with both bits;
    // the second adds 0x186, which also marks slot 7-9 for its literal true.
    val stateFlags = (dirty shr 3) and 0x70
    IndicationStates.rememberState(interactionSource, currentEnabled, false, false, false, impl, stateFlags or 6, 28)
    IndicationStates.rememberState(interactionSource, currentEnabled, true, false, false, impl, stateFlags or 0x186, 24)
    // invalidSegments is true when the onSelect slot reads 16384; the value from impl.M() is read
    // as a k3 only when invalidSegments is false and that value is not x62.a.
    val invalidSegments = (0xe000 and dirty) == 16384
    val segments = impl.M()
    if (!invalidSegments && segments !== empty) {
        selectedIndex.coerceIn(0, (segments as k3).lastIndex)
        throw NullPointerException()
    }
    throw NullPointerException()
}

public fun maybeAlignHeader(
    config: HeaderConfig?,
    modifier: zx7?,
    content: Function3<Any?, y62, Int, Unit>?,
    composer: y62,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as g72
    impl.Z(347886160)
    // Slot map: config 1-3, an extra slot 4-6 checked with impl.g(null), modifier 7-9 with
    // defaults bit 2, and content 10-12 folded into the test; 0x493 against 1170 checks the four
    // low bits with bit 0 clear.
    var dirty = if ((changed and 6) == 0) (if (impl.g(config)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(null)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (impl.i(content)) 2048 else 1024) else dirty) and 0x493) == 1170 && impl.B()) {
        impl.S()
        val scope = impl.s()
        if (scope != null) {
            scope.d = { next: y62, _: Int ->
                maybeAlignHeader(config, modifier, content, next, changed or 1, defaults)
            }
        }
        return
    }
    // config is declared nullable but must be non-null once the body is reached, since the !!
    // throws NullPointerException for null; isCentered() then chooses which impl.Y key is used.
    if (config!!.isCentered()) {
        impl.Y(120714797)
        throw NullPointerException()
    }
    impl.Y(120916886)
    throw NullPointerException()
}

public fun pillLabel(text: String?, maxLines: Int, overflow: Int, composer: y62, changed: Int) {
    val impl = composer as g72
    impl.Z(1050541864)
    // Slot map: text 1-3, maxLines 4-6 and overflow 7-9 checked with impl.e, and an extra slot
    // 10-12 checked with impl.g(null) inside the test below.
    var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(maxLines)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.e(overflow)) 256 else 128)
    }
    // The test is the negation of the skip test used elsewhere: control reaches impl.S() and the
    // re-invoke registration only when bit 0 is clear, all four slot low bits are set (1170) and
    // impl.B() returns true.
    if (((if ((changed and 0xc00) == 0) dirty or (if (impl.g(null)) 2048 else 1024) else dirty) and 0x493) != 1170 || !impl.B()) {
        throw NullPointerException()
    }
    impl.S()
    val scope = impl.s()
    if (scope != null) {
        scope.d = { next: y62, _: Int -> pillLabel(text, maxLines, overflow, next, changed or 1) }
    }
}

/**
 * The check goes by ordinal, so it depends on the declaration order of TextOverflow: ordinals 0, 1
 * and 2 return without effect, any other reaches k0e.j(), and reordering or inserting constants
 * changes which values pass.
 */
public fun checkTextOverflow(overflow: TextOverflow) {
    // Any overflow mode outside the three supported ones is rejected.
    when (overflow.ordinal) {
        0, 1, 2 -> Unit
        else -> k0e.j()
    }
}
