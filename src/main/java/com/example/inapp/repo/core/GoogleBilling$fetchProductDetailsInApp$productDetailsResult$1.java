/*
 * Suspending block that builds QueryProductDetailsParams from a captured builder and queries
 * in-app product details through the owning GoogleBilling's billing client, returning whatever the
 * query yields. Label 0 starts the query; label 1 means the query suspended earlier and its result
 * is now arriving as the input value.
 */
package com.example.inapp.repo.core;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientKotlinKt;
import com.android.billingclient.api.QueryProductDetailsParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoogleBilling$fetchProductDetailsInApp$productDetailsResult$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleBilling this$0;
    public final QueryProductDetailsParams.Builder $params;
    public int label;

    public GoogleBilling$fetchProductDetailsInApp$productDetailsResult$1(GoogleBilling googleBilling, QueryProductDetailsParams.Builder builder, Continuation<? super GoogleBilling$fetchProductDetailsInApp$productDetailsResult$1> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = googleBilling;
        this.$params = builder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke runs a fresh copy made by create, holding the same billing and builder, so
        // concurrent runs keep separate labels; the copy starts with Unit as input.
        return ((GoogleBilling$fetchProductDetailsInApp$productDetailsResult$1) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoogleBilling$fetchProductDetailsInApp$productDetailsResult$1(this.this$0, this.$params, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                // Resumed after the query suspended: the delivered result is checked for failure
                // and returned as it is.
                return obj;
            }
            // Any other label means the block was resumed before it was ever started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        BillingClientImpl billingClient = this.this$0.billingClient;
        QueryProductDetailsParams.Builder builder = this.$params;
        QueryProductDetailsParams params = new QueryProductDetailsParams(builder);
        // Setting the label before the call makes a later resumption follow the label-1 branch if
        // the query suspends.
        this.label = 1;
        Object queryProductDetails = BillingClientKotlinKt.queryProductDetails(billingClient, params, this);
        // The suspension marker goes up to the caller; an immediate result is returned directly.
        return queryProductDetails == coroutine_suspended ? coroutine_suspended : queryProductDetails;
    }
}
