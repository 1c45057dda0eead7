/*
 * Drives accessible PIN entry for a payment or a refund. initialState either starts PIN entry at
 * once, or starts on a menu built from the formatted amount. Starting at once first switches
 * readers with a standard secure session into PIN accessibility mode and picks an opening audio
 * prompt. Every render pass first renders the audio workflow as a child with the state's audio
 * source and ID. It then turns the state into a menu screen, a PIN pad rendering or an
 * instructions rendering, each wired with event handlers. Nothing is snapshotted, so a restored
 * workflow starts again from initialState.
 */
package com.squareup.accessible.pinpad;

import com.squareup.cardreader.SecureSessionFeatureMessage;
import com.squareup.cardreaders.ConnectedReader;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.SecureSessionType;
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioWorkflow;
import com.squareup.textdata.PhraseTextModel;
import com.squareup.textdata.StringTextModel;
import com.squareup.textdata.TextData;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import unnamed.AccessiblePinProps;
import unnamed.PinPadAudioProps;
import unnamed.AudioSource;
import unnamed.ButtonMenuItem;
import unnamed.Cardreaders;
import unnamed.ConnectedSmartCardreader;
import unnamed.MenuEnterPinButton;
import unnamed.EnteringPin;
import com.squareup.workflow1.HandlerBox1;
import unnamed.IncorrectPinFinal;
import unnamed.BeginPinEntry;
import unnamed.Instructions;
import unnamed.MenuSubmitButton;
import unnamed.InstructionsSwipeAction;
import unnamed.LocalizedMoneyFormatter;
import unnamed.Menu2;
import unnamed.MenuBackButton;
import unnamed.MenuBase;
import unnamed.MenuBody;
import unnamed.MenuSwipeAction;
import unnamed.MultiCaseFunction;
import unnamed.Payment2;
import unnamed.PinPadEventHandler;
import unnamed.PinPadProps;
import unnamed.AccessiblePinWorkflow;
import unnamed.BaseKind;
import unnamed.Zone;
import unnamed.PinPadZoneAction;
import unnamed.PinPadTransactionDetails;
import unnamed.Refund;
import unnamed.IncorrectPinRetry;
import unnamed.UuidGenerator;
import unnamed.Unreachable;

/**
 * Accessible PIN entry workflow. Its state is always a Menu2, an EnteringPin or an Instructions.
 * Any other state throws NoWhenBranchMatchedException in render.
 */
public final class AccessiblePinPadWorkflow extends StatefulWorkflow<Object, Object, BaseKind, Object> implements AccessiblePinWorkflow {
    
    /**
     * Audio workflow rendered as a child in every render pass.
     */
    public final AccessiblePinPadAudioWorkflow screenFactory;
    public final UuidGenerator sessionDependencies;
    /**
     * Formats the transaction amount that createScreen puts into the menu text.
     */
    public final LocalizedMoneyFormatter textFormatter;
    /**
     * Supplies the readers that enableAccessibilityModes switches. It must be a RealCardreaders,
     * or the cast there throws.
     */
    public final Cardreaders cardReaderStore;

    public AccessiblePinPadWorkflow(AccessiblePinPadAudioWorkflow screenFactory, UuidGenerator session, LocalizedMoneyFormatter moneyFormatter, Cardreaders readerStore) {
        this.screenFactory = screenFactory;
        this.sessionDependencies = session;
        this.textFormatter = moneyFormatter;
        this.cardReaderStore = readerStore;
    }


    /**
     * Only Payment2 and Refund details are handled. Any other type throws
     * NoWhenBranchMatchedException.
     */
    public final Menu2 createScreen(AccessiblePinProps props) {
        PinPadTransactionDetails details = props.getPinRequest().getTransactionDetails();
        // The amount is formatted once and substituted for the payment_amount placeholder in
        // whichever message is chosen.
        String moneyString = this.textFormatter.format(details.toMoney());
        int messageResId;
        if (details instanceof Payment2) {
            messageResId = com.squareup.sdk.mobilepayments.builder.R.string.accessible_pin_menu_body;
        } else {
            if (!(details instanceof Refund)) {
                Unreachable.noWhenBranchMatched();
                return null;
            }

            messageResId = com.squareup.sdk.mobilepayments.builder.R.string.accessible_pin_menu_refund_body;
        }

        // The phrase starts with an empty argument map, and the amount enters only through
        // withFormatText.
        StringTextModel message = new StringTextModel((new PhraseTextModel(messageResId, MapsKt.mapOf(new Pair[0]))).withFormatText("payment_amount", moneyString));
        MenuBody cancelItem = new MenuBody(message);
        // The list holds the body item first, then the enter-PIN, submit and back buttons. The
        // same body item is also passed on its own as the last argument.
        return new Menu2(message, CollectionsKt.listOf(new ButtonMenuItem[]{cancelItem, MenuEnterPinButton.INSTANCE, MenuSubmitButton.INSTANCE, MenuBackButton.backButton}), cancelItem);
    }

    public final void enableAccessibilityModes() {
        // Reads the current reader list once, so readers added afterwards are not switched by this
        // call.
        Iterable readers = (Iterable) ((RealCardreaders) this.cardReaderStore).getReaders().getValue();

        // Filtering runs as two full passes before any message is sent: connected readers first,
        // then those with a Standard secure session.
        Collection connectedReaders = new ArrayList();
        Iterator iterator = readers.iterator();

        while (iterator.hasNext()) {
            Object reader = iterator.next();
            if (reader instanceof ConnectedReader) {
                connectedReaders.add(reader);
            }
        }

        Collection standardReaders = new ArrayList();
        Iterator connectedIterator = connectedReaders.iterator();

        while (connectedIterator.hasNext()) {
            Object reader = connectedIterator.next();
            ConnectedReader connectedReader = (ConnectedReader) reader;

            // Every connected reader is cast to ConnectedSmartCardreader, so a connected reader of
            // another type throws ClassCastException here.
            if (((ConnectedSmartCardreader) connectedReader).getCardreaderFeatures().getSecureSessionType() == SecureSessionType.Standard) {
                standardReaders.add(reader);
            }
        }

        iterator = standardReaders.iterator();

        while (iterator.hasNext()) {
            ConnectedReader element = (ConnectedReader) iterator.next();
            // An empty reader list, or one with no Standard-session reader, sends nothing.
            element.onReaderInput(SecureSessionFeatureMessage.EnterPinAccessibilityMode.INSTANCE);
        }

    }

    @Override
    public final Object initialState(Object propsValue, Snapshot snapshot) {
        AccessiblePinProps props = (AccessiblePinProps) propsValue;
        // getClass() serves only as a null check, so null props throw NullPointerException here.
        props.getClass();
        if (props.getStartWithPinEntry()) {
            // Readers are switched before the first PIN state exists. The menu path below does not
            // switch them.
            this.enableAccessibilityModes();
            PinPadProps request = props.getPinRequest();
            AudioSource numberToBePlayed;
            boolean isRetry = request.isRetry();
            // Final retry is checked before retry, so a request flagged as both plays
            // IncorrectPinFinal, and one with neither flag gets BeginPinEntry.
            if (request.isFinalRetry()) {
                numberToBePlayed = IncorrectPinFinal.INSTANCE;
            } else if (isRetry) {
                numberToBePlayed = IncorrectPinRetry.INSTANCE;
            } else {
                numberToBePlayed = BeginPinEntry.INSTANCE;
            }

            // The chosen audio source goes in twice: once as the source itself and once as its
            // toString text.
            return new EnteringPin(0, null, numberToBePlayed, numberToBePlayed.toString());
        } else {
            Menu2 renderData = this.createScreen(props);
            return renderData;
        }

    }

    @Override
    public final Snapshot snapshotState(Object state) {
        ((MenuBase) state).getClass();
        // Nothing is saved. The cast and null check still run, and initialState never reads its
        // snapshot argument.
        return null;
    }

    @Override
    public final Object render(Object propsValue, Object stateValue, StatefulWorkflow.RenderContext context) {
        AccessiblePinProps props = (AccessiblePinProps) propsValue;
        MenuBase state = (MenuBase) stateValue;
        props.getClass();
        state.getClass();
        context.getClass();
        // The context's stable-handler flag. It is passed to each event handler except the
        // focus-loss ones, which get null.
        boolean workflowEnabled = context.getStableEventHandlers();

        AudioSource audio = state.audioSource();
        // The child is rendered before the state switch, so every state feeds its audio source and
        // unique audio ID to the audio workflow. The empty key suffices because only one such
        // child is rendered per pass.
        context.renderChild(this.screenFactory, new PinPadAudioProps(audio, state.uniqueAudioId()), "", new RealAccessiblePinPadWorkflowRenderFunction(this));
        if (state instanceof Menu2) {
            Menu2 renderData = (Menu2) state;
            TextData menuBody = renderData.getMenuBody();
            ButtonMenuItem selectedItem = renderData.getSelectedItem();
            StatefulWorkflow.Companion companion = StatefulWorkflow.Companion;
            // The byte selects which case of the shared action class runs: 0 and 1 tell the two
            // swipe directions apart, and the menu's double tap uses case 2 of PinPadEventHandler.
            Function0 onSwipeLeft = context.eventHandler("onSwipeLeft", workflowEnabled, new MenuSwipeAction(companion, state, (byte) 0));
            Function0 onSwipeRight = context.eventHandler("onSwipeRight", workflowEnabled, new MenuSwipeAction(companion, state, (byte) 1));
            Function0 onDoubleTap = context.eventHandler("onDoubleTap", workflowEnabled, new PinPadEventHandler(companion, this, (byte) 2));
            // One focus-loss action is shared by all three states, and it gets null instead of the
            // stable-handler flag.
            Function0 onWindowFocusLost = context.eventHandler("onWindowFocusLost", null, RealAccessiblePinPadWorkflowWindowFocusLostLambda.INSTANCE);
            // Right is passed before left, here and in the instructions rendering, so keep this
            // order in step with the constructors.
            return new AccessiblePinMenuScreen(menuBody, selectedItem, onSwipeRight, onSwipeLeft, onDoubleTap, onWindowFocusLost);
        } else if (state instanceof EnteringPin) {
            int digitsEntered = ((EnteringPin) state).getDigitsEnteredCount();
            StatefulWorkflow.Companion reporter = StatefulWorkflow.Companion;

            PinPadZoneAction zoneEnteredAction = new PinPadZoneAction(reporter, this, (byte) 0);
            // MultiCaseFunction ties the zone action to this render context, producing the
            // one-argument callback that the PIN pad rendering takes.
            Function1 onPinPadZoneEntered = new MultiCaseFunction(context, zoneEnteredAction, (byte) 12);
            if (workflowEnabled) {
                // Route the handler through a cached holder and hand out its stable function
                HandlerBox1 cached = (HandlerBox1) context.remember("onPinPadZoneEntered", Reflection.typeOf(Zone.class), new Object[0], () -> new HandlerBox1());
                cached.getClass();
                cached.handler = onPinPadZoneEntered;
                onPinPadZoneEntered = cached.getStableHandler();
            }

            PinPadZoneAction zoneSelectedAction = new PinPadZoneAction(reporter, this, (byte) 1);
            Function1 onPinPadZoneSelected = new MultiCaseFunction(context, zoneSelectedAction, (byte) 14);
            if (workflowEnabled) {
                HandlerBox1 cached = (HandlerBox1) context.remember("onPinPadZoneSelected", Reflection.typeOf(Zone.class), new Object[0], () -> new HandlerBox1());
                cached.getClass();
                cached.handler = onPinPadZoneSelected;
                onPinPadZoneSelected = cached.getStableHandler();
            }

            // PIN pad double tap and multiple touch use cases 0 and 1 of PinPadEventHandler,
            // distinct from the menu's 2 and the instructions' 3.
            Function0 onDoubleTap = context.eventHandler("onPinPadDoubleTap", workflowEnabled, new PinPadEventHandler(reporter, this, (byte) 0));
            Function0 onMultipleTouchDetected = context.eventHandler("onPinPadMultipleTouchDetected", workflowEnabled, new PinPadEventHandler(reporter, this, (byte) 1));
            Function0 onWindowFocusLost = context.eventHandler("onWindowFocusLost", null, RealAccessiblePinPadWorkflowWindowFocusLostLambda.INSTANCE);

            return new AccessiblePinPadRendering(digitsEntered, onPinPadZoneEntered, onPinPadZoneSelected, onDoubleTap, onMultipleTouchDetected, onWindowFocusLost);
        } else if (state instanceof Instructions) {
            // Unlike in the menu branch, the swipe actions here are not given the state.
            ButtonMenuItem selectedItem = ((Instructions) state).selectedItem;
            StatefulWorkflow.Companion companion = StatefulWorkflow.Companion;
            // Keys such as onSwipeLeft also appear in the menu branch, which is fine because only
            // one branch runs per pass.
            Function0 onSwipeLeft = context.eventHandler("onSwipeLeft", workflowEnabled, new InstructionsSwipeAction(companion, (byte) 0));
            Function0 onSwipeRight = context.eventHandler("onSwipeRight", workflowEnabled, new InstructionsSwipeAction(companion, (byte) 1));
            Function0 onDoubleTap = context.eventHandler("onDoubleTap", workflowEnabled, new PinPadEventHandler(companion, this, (byte) 3));
            Function0 onWindowFocusLost = context.eventHandler("onWindowFocusLost", null, RealAccessiblePinPadWorkflowWindowFocusLostLambda.INSTANCE);
            return new AccessiblePinInstructionsRendering(selectedItem, onSwipeRight, onSwipeLeft, onDoubleTap, onWindowFocusLost);
        } else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
    }
}
