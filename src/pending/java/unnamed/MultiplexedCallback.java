/*
 * Implements many single-method callback interfaces in one class that stores a target object and a
 * byte tag. Each callback method that reaches its target casts it to the type its branch needs and
 * forwards the call. An instance must therefore be built with a target that matches the interface
 * it will be called through, or the cast throws ClassCastException. accept, onFailure, onSuccess
 * and attachCompleter switch on tag, and the other methods, onInputChanged included, do not depend
 * on it. The longest path is onInputChanged, which reads card details from a card form view,
 * dispatches a form event and stores an address and card parameters on that view.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.app.actions.ApplyAction;
import com.app.dashboard.Dashboard;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.react.fabric.AnimationFrameCallback;
import com.facebook.react.fabric.FabricUIManagerBinding;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.internal.KeyTemplateProtoConverter;
import com.google.crypto.tink.internal.TinkBugException;
import com.jalderix.nitro.core.Promise;
import com.lorbelor.CardFieldView;
import com.lorbelor.CardFormView;
import com.stripe.android.databinding.StripeCardInputWidgetBinding;
import com.stripe.android.model.Address;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.addresselement.AddressFormController;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardValidCallback;
import com.stripe.cots.common.SimulatedEmvBlobProvider;
import com.stripe.offlinemode.OfflineIpReaderStore;
import com.stripe.stripeterminal.io.sentry.ILogger;
import com.stripe.stripeterminal.io.sentry.util.HintUtils;
import com.stripe.stripeterminal.io.sentry.util.LogUtils;
import com.swmansion.rnscreens.CustomSearchView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

public final class MultiplexedCallback implements CompleterAttacher, AutocompleteAddressInteractor.Factory, OfflineIpReaderStore, Initializer2, Dashboard, ViewBinder, Transformer4, ImageDecoder, CardValidCallback, ThreeDS2WebViewClient.OnHtmlSubmitListener, Callable16, SimulatedEmvBlobProvider, OnSuccessListener, TinkBugException.ThrowingSupplier, Releasable, AnimationFrameCallback, Disposable2, HintUtils.SentryHintFallback, OnFailureListener, Disposable2Marker {
    /**
     * Chooses the branch in the methods that switch on it; values with no case fall to the default
     * branch, except in attachCompleter, where only 0 is accepted.
     */
    public final byte tag;
    public final Object target;

    public MultiplexedCallback(byte tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int i, QualityInfo qualityInfo, ImageDecodeOptions imageDecodeOptions) {
        // Fresco's WebP decoder of the factory: the WebP image factory is built on the first decode and kept on the factory.
        return ((AnimatedFactoryV2Impl) this.target).getWebPDecoder().decode(encodedImage, i, qualityInfo, imageDecodeOptions);
    }

    /**
     * Tag 23 reports through the target, as an ILogger, that obj is not an instance of type; every
     * other tag hands obj to the target as a nullable consumer and ignores type.
     */
    @Override
    public void accept(Object obj, Class type) {
        byte tag = this.tag;
        Object obj2 = this.target;
        switch (tag) {
            default:
                ((HintUtils.SentryNullableConsumer) obj2).accept(obj);
                return;
            case 23:
                LogUtils.logNotInstanceOf(type, obj, (ILogger) obj2);
                return;
        }
    }

    @Override
    public void apply() {
        ((ApplyAction) this.target).run();
    }

    @Override
    public Object map(Object obj) {
        // obj must be a Long or null, otherwise the cast throws before the target is called.
        return ((androidx.camera.video.internal.encoder.f) this.target).o((Long) obj);
    }

    @Override
    public ListenableFuture transform(Object obj) {
        // The target's result is cast to ListenableFuture, so the lambda must return one.
        return (ListenableFuture) ((MultiCaseLambda2) this.target).invoke(obj);
    }

    @Override
    public List sortSizes(ArrayList list) {
        // Sorting is relative to the target resolution from the target's config, converted to an
        // Android Size; sortedWith returns a new list and leaves the passed list as it was.
        android.util.Size size = SupportUtils.toAndroidSize(((ResolutionTarget) this.target).config.getTargetResolution());
        return CollectionsKt.sortedWith(list, new ResolutionComparator(size, (byte) 1));
    }

    @Override
    public Object call() throws SQLException {
        AbstractBatchStatement abstractBatchStatement = (AbstractBatchStatement) this.target;
        try {
            Connection2 connection2 = abstractBatchStatement.connection;
            DatabaseHandle database = connection2.database;
            StatementHandle statement = abstractBatchStatement.statement;
            int i = abstractBatchStatement.batchCount;
            Object[] parameters = abstractBatchStatement.parameters;
            // Auto-commit is read from the connection before any lock is taken and passed along to
            // the batch execution.
            boolean autoCommit = connection2.getAutoCommit();
            // The database monitor is taken before the statement lock; keeping this order wherever
            // both are held stops two threads from deadlocking on the pair.
            synchronized (database) {
                synchronized (statement.lock) {
                    // Preparing and executing under the same lock keeps any other holder of that
                    // lock from touching the statement between the two calls.
                    statement.prepare();
                    return database.executeBatch(statement.handle, i, parameters, autoCommit);
                }
            }
        } finally {
            // The batch is cleared whether execution returns or throws, so a failed batch is not
            // run again on the next call.
            abstractBatchStatement.clearBatch();
        }
    }

    @Override
    public AutocompleteAddressInteractor create() {
        return AddressFormController.c((AddressFormController) this.target);
    }

    @Override
    public void bindView(View view, ViewCallback callback) {
        WorkflowViewOwner owner = (WorkflowViewOwner) this.target;
        // The view and owner are handed to this helper first, and callback runs only after that
        // call returns without throwing.
        com.squareup.workflow1.ui.androidx.a.a(view, owner);
        callback.invoke();
    }

    /**
     * Completes the target with Unit; a deferred that is already completed or cancelled ignores
     * this, since complete then returns false.
     */
    @Override
    public void onFinished() {
        ((CompletableDeferred) this.target).complete(Unit.INSTANCE);
    }

    @Override
    public Object get() throws Exception {
        // Any exception from the conversion propagates to the caller of get.
        return KeyTemplateProtoConverter.toProto((KeyTemplate) this.target);
    }

    @Override
    public void onAnimationFrame(double d) {
        ((FabricUIManagerBinding) this.target).driveAnimationBackend(d);
    }

    /**
     * Tag 26 rejects the target Promise with the exception; every other tag passes the exception
     * to the onError callback in the target's options.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        byte tag = this.tag;
        Object obj = this.target;
        switch (tag) {
            default:
                ((BarcodeImageOutput) obj).options.getOnError().invoke(exc);
                return;
            case 26:
                Promise promise = (Promise) obj;
                promise.reject(exc);
                return;
        }
    }

    /**
     * The switch has only a default branch, so tag does not matter here. z tells whether the form
     * input is complete: when it is false, the stored card params and address are cleared and an
     * event with null details is sent; when it is true but no create params are available, nothing
     * is sent or stored.
     */
    @Override
    public void onInputChanged(boolean z, Set set) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            default: {
                CardFormView cardFormView = (CardFormView) target;
                ThemedReactContext mContext = (ThemedReactContext) cardFormView.getContext();
                com.stripe.android.view.CardFormView cardFormView2 = cardFormView.cardForm;
                if (!z) {
                    cardFormView.cardParams = null;
                    cardFormView.cardAddress = null;
                    int id = cardFormView.getId();
                    UIManagerHelper.getEventDispatcherForReactTag(mContext, id).dispatchEvent(new FormEvent(mContext.getSurfaceId(), cardFormView.getId(), null, z, cardFormView.dangerouslyGetFullCardDetails));
                    return;
                }
                PaymentMethodCreateParams paymentMethodCreateParams = cardFormView2.getPaymentMethodCreateParams();
                if (paymentMethodCreateParams != null) {
                    // exp_month, exp_year, number and cvc below are all read from this nested card
                    // map of the create params.
                    HashMap hashMap = (HashMap) paymentMethodCreateParams.toParamMap().get("card");
                    Pair[] pairArr = new Pair[6];
                    pairArr[0] = TuplesKt.to("expiryMonth", (Integer) hashMap.get("exp_month"));
                    pairArr[1] = TuplesKt.to("expiryYear", (Integer) hashMap.get("exp_year"));
                    String cardLast4 = paymentMethodCreateParams.cardLast4();
                    if (cardLast4 == null) {
                        // A missing last four digits becomes an empty string, as the postal code
                        // and country do below, so the event carries empty strings rather than
                        // nulls for these keys.
                        cardLast4 = "";
                    }
                    pairArr[2] = TuplesKt.to("last4", cardLast4);
                    pairArr[3] = TuplesKt.to("brand", BrandMapper.mapCardBrand(cardFormView2.getBrand()));
                    PaymentMethod.BillingDetails billingDetails = paymentMethodCreateParams.getBillingDetails();
                    Address address;
                    String str;
                    if (billingDetails == null || (address = billingDetails.address) == null || (str = address.getPostalCode()) == null) {
                        str = "";
                    }
                    pairArr[4] = TuplesKt.to("postalCode", str);
                    String country = "";
                    PaymentMethod.BillingDetails billingDetails2 = paymentMethodCreateParams.getBillingDetails();
                    if (billingDetails2 != null) {
                        Address address2 = billingDetails2.address;
                        if (address2 != null) {
                            String addressCountry = address2.getCountry();
                            if (addressCountry != null) {
                                country = addressCountry;
                            }
                        }
                    }
                    pairArr[5] = TuplesKt.to("country", country);
                    Map mutableMapOf = MapsKt.mutableMapOf(pairArr);
                    // The raw number and CVC are added only when cardFormView.dangerouslyGetFullCardDetails is set. The same
                    // flag is passed to the event.
                    if (cardFormView.dangerouslyGetFullCardDetails) {
                        mutableMapOf.put("number", (String) hashMap.get("number"));
                        mutableMapOf.put("cvc", (String) hashMap.get("cvc"));
                    }
                    int id2 = cardFormView.getId();
                    UIManagerHelper.getEventDispatcherForReactTag(mContext, id2).dispatchEvent(new FormEvent(mContext.getSurfaceId(), cardFormView.getId(), mutableMapOf, z, cardFormView.dangerouslyGetFullCardDetails));
                    // Unlike the event map, the stored address keeps null for a missing postal
                    // code or country instead of an empty string.
                    Address.Builder builder = new Address.Builder();
                    PaymentMethod.BillingDetails billingDetails3 = paymentMethodCreateParams.getBillingDetails();
                    Address address3;
                    Address.Builder postalCode = builder.setPostalCode((billingDetails3 == null || (address3 = billingDetails3.address) == null) ? null : address3.getPostalCode());
                    PaymentMethod.BillingDetails billingDetails4 = paymentMethodCreateParams.getBillingDetails();
                    Address address4;
                    cardFormView.cardAddress = postalCode.setCountry((billingDetails4 == null || (address4 = billingDetails4.address) == null) ? null : address4.getCountry()).build();
                    PaymentMethodCreateParams.Card paymentMethodCard = cardFormView.cardFormViewBinding.cardMultilineWidget.getPaymentMethodCard();
                    // cardParams is replaced only when the multiline widget yields a card;
                    // otherwise the previous value stays.
                    if (paymentMethodCard != null) {
                        cardFormView.cardParams = paymentMethodCard;
                    }
                }
                return;
            }
        }
    }

    /**
     * Both branches invoke the target as a Function1 with the result, so tag 25 behaves the same
     * as any other tag.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        byte tag = this.tag;
        Object obj2 = this.target;
        switch (tag) {
            case 25:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((Function1) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        byte tag = this.tag;
        Object obj = this.target;
        switch (tag) {
            // Tag 0 completes the completer from a completion handler on the target Job; the
            // returned string is the label CallbackToFutureAdapter uses when describing the
            // future.
            case 0:
                ((Job) obj).invokeOnCompletion((Function1) new LambdaDispatcher6((byte) 4, completer));
                return "Job.asListenableFuture";
            default:
                // Any tag other than 0 throws IllegalStateException instead of attaching.
                throw new IllegalStateException("kind " + tag + " stays out of the build (README)");
        }
    }
}
