/*
 * Suspending block that builds QueryProductDetailsParams from a captured builder and queries
 * product details through the owning GoogleBilling's billing client, returning whatever the query
 * yields. It runs as a two-state machine: label 0 starts the query, and label 1 means the query
 * suspended and its result is now being delivered.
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

public final class GoogleBilling$fetchProductDetails$productDetailsResult$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleBilling this$0;
    public final QueryProductDetailsParams.Builder $params;
    public int label;

    public GoogleBilling$fetchProductDetails$productDetailsResult$1(GoogleBilling googleBilling, QueryProductDetailsParams.Builder builder, Continuation<? super GoogleBilling$fetchProductDetails$productDetailsResult$1> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = googleBilling;
        this.$params = builder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy through create, bound to the same billing and builder, so
        // separate runs never share a label; the copy starts with Unit as input.
        return ((GoogleBilling$fetchProductDetails$productDetailsResult$1) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoogleBilling$fetchProductDetails$productDetailsResult$1(this.this$0, this.$params, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                // The query suspended earlier; its delivered result is returned unchanged once it
                // has been checked for failure.
                return obj;
            }
            // Any other label means the block was resumed without having been started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        BillingClientImpl billingClient = this.this$0.billingClient;
        QueryProductDetailsParams.Builder builder = this.$params;
        QueryProductDetailsParams params = new QueryProductDetailsParams(builder);
        // The label is set before the call so that, if the query suspends, the next resumption
        // takes the label-1 path.
        this.label = 1;
        Object queryProductDetails = BillingClientKotlinKt.queryProductDetails(billingClient, params, this);
        // A suspension marker is passed up to the caller, while an immediate result is returned
        // directly.
        return queryProductDetails == coroutine_suspended ? coroutine_suspended : queryProductDetails;
    }
}
