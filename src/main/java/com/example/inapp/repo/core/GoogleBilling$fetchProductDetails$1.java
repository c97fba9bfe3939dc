/*
 * Continuation for GoogleBilling's suspending fetchProductDetails: on resumption it stores the
 * delivered value and calls that function again with itself, so work continues from the state
 * saved here.
 */
package com.example.inapp.repo.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleBilling$fetchProductDetails$1 extends ContinuationImpl {
    public final GoogleBilling this$0;
    public int label;
    public Object result;

    public GoogleBilling$fetchProductDetails$1(GoogleBilling googleBilling, Continuation<? super GoogleBilling$fetchProductDetails$1> continuation) {
        super((Continuation) continuation);
        this.this$0 = googleBilling;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption; the low bits keep the saved state
        // number.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the product id argument.
        return GoogleBilling._access$fetchProductDetails(this.this$0, null, this);
    }
}
