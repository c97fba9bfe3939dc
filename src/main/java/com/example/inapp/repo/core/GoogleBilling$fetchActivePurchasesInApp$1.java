/*
 * Continuation for GoogleBilling's suspending fetchActivePurchasesInApp: it holds the owning
 * instance plus a saved GoogleBilling slot across a suspension, and on resumption stores the
 * delivered value and calls that function again with itself.
 */
package com.example.inapp.repo.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleBilling$fetchActivePurchasesInApp$1 extends ContinuationImpl {
    public final GoogleBilling this$0;
    public int label;
    public GoogleBilling L$0;
    public Object result;

    public GoogleBilling$fetchActivePurchasesInApp$1(GoogleBilling googleBilling, Continuation<? super GoogleBilling$fetchActivePurchasesInApp$1> continuation) {
        super((Continuation) continuation);
        this.this$0 = googleBilling;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits keep the saved state number, marking the re-entry
        // as a resumption of this object.
        this.label |= Integer.MIN_VALUE;
        return GoogleBilling._access$fetchActivePurchasesInApp(this.this$0, this);
    }
}
