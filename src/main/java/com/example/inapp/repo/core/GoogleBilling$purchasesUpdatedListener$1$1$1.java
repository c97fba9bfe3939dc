/*
 * Suspending block that hands one Purchase to the matching GoogleBilling handler: a purchase whose
 * products include the first entry of Constants.SKU_LIST_IN_APP goes to handlePurchaseInApp, any
 * other to handlePurchase. Label 1 or 2 records which handler suspended; both resume the same way,
 * ending with Unit once the delivered value has been checked for failure.
 */
package com.example.inapp.repo.core;

import com.android.billingclient.api.Purchase;
import com.example.inapp.repo.helpers.Constants;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoogleBilling$purchasesUpdatedListener$1$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase $purchase;
    public final GoogleBilling this$0;
    public int label;

    public GoogleBilling$purchasesUpdatedListener$1$1$1(Purchase purchase, GoogleBilling googleBilling, Continuation<? super GoogleBilling$purchasesUpdatedListener$1$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
        this.this$0 = googleBilling;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleBilling$purchasesUpdatedListener$1$1$1) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies carry the same purchase and billing, so each invoke runs with its own label.
        return (Continuation<Unit>) (Continuation) new GoogleBilling$purchasesUpdatedListener$1$1$1(this.$purchase, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1 && i != 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        // Only the first in-app id is checked, and SKU_LIST_IN_APP must be non-empty. Example:
        // with SKU_LIST_IN_APP = ["a", "b"], products ["a"] go to handlePurchaseInApp but products
        // ["b"] go to handlePurchase.
        if (this.$purchase.getProducts().contains(Constants.SKU_LIST_IN_APP.get(0))) {
            GoogleBilling googleBilling = this.this$0;
            Purchase purchase = this.$purchase;
            // The label is set before each handler call so that a suspension resumes in the shared
            // label-1-or-2 branch.
            this.label = 1;
            if (googleBilling.handlePurchaseInApp(purchase, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            GoogleBilling googleBilling2 = this.this$0;
            Purchase purchase2 = this.$purchase;
            this.label = 2;
            if (googleBilling2.handlePurchase(purchase2, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
