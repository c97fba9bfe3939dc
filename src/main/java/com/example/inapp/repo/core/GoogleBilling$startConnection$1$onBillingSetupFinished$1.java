/*
 * Runs after billing setup and performs four steps strictly in order, each awaited before the
 * next: product details for every id in Constants.SKU_LIST one at a time, then for every id in
 * Constants.SKU_LIST_IN_APP, then active purchases, then in-app active purchases. Labels 1 to 4
 * record which step suspended. L$0 and L$1 keep the billing instance and the list iterator, so a
 * resumed loop continues with the next id instead of restarting the list.
 */
package com.example.inapp.repo.core;

import com.example.inapp.repo.helpers.Constants;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoogleBilling$startConnection$1$onBillingSetupFinished$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleBilling this$0;
    /**
     * Iterator of the list being walked, saved so that a resumed loop continues after the id it
     * had reached.
     */
    public Iterator L$1;
    /**
     * Billing instance used by the current loop, restored together with L$1.
     */
    public GoogleBilling L$0;
    public int label;

    public GoogleBilling$startConnection$1$onBillingSetupFinished$1(GoogleBilling googleBilling, Continuation<? super GoogleBilling$startConnection$1$onBillingSetupFinished$1> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = googleBilling;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleBilling$startConnection$1$onBillingSetupFinished$1) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoogleBilling$startConnection$1$onBillingSetupFinished$1(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        GoogleBilling googleBilling = this.this$0;
        // Each block is left with a break to resume the step after a suspension point
        fetchInAppPurchases:
        {
            Iterator inAppIterator;
            GoogleBilling inAppBilling;
            fetchInAppDetails:
            {
                Iterator it;
                GoogleBilling billing;
                // Dispatch on the saved step: 4 means all work is done, 3 skips to the final
                // in-app purchase fetch, 2 resumes the second loop and 1 resumes the first, each
                // after the delivered value is checked for failure.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                }
                                ResultKt.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            ResultKt.throwOnFailure(obj);
                            break fetchInAppPurchases;
                        }
                        inAppIterator = this.L$1;
                        inAppBilling = this.L$0;
                        ResultKt.throwOnFailure(obj);
                        break fetchInAppDetails;
                    }
                    it = this.L$1;
                    billing = this.L$0;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Fresh start: the first loop walks Constants.SKU_LIST from its beginning.
                    it = Constants.SKU_LIST.iterator();
                    billing = googleBilling;
                }
                // Example: with SKU_LIST = ["a", "b"], fetching "a" may suspend with label 1 and
                // the iterator already past "a"; on resumption the loop tests hasNext again and
                // fetches "b". An empty list goes straight to the next step.
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Slots and label are saved before the call because it may suspend; the call's
                    // result is not otherwise read.
                    this.L$0 = billing;
                    this.L$1 = it;
                    this.label = 1;
                    if (GoogleBilling._access$fetchProductDetails(billing, str, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                inAppIterator = Constants.SKU_LIST_IN_APP.iterator();
                inAppBilling = googleBilling;
            }
            while (inAppIterator.hasNext()) {
                String str2 = (String) inAppIterator.next();
                this.L$0 = inAppBilling;
                this.L$1 = inAppIterator;
                this.label = 2;
                if (GoogleBilling._access$fetchProductDetailsInApp(inAppBilling, str2, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // The remaining steps need neither slot, so both are cleared before the last two
            // fetches.
            this.L$0 = null;
            this.L$1 = null;
            this.label = 3;
            if (GoogleBilling._access$fetchActivePurchases(googleBilling, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        this.label = 4;
        if (GoogleBilling._access$fetchActivePurchasesInApp(googleBilling, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
