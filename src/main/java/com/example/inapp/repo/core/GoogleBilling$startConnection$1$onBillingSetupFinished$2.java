/*
 * Callback that ignores its argument, sets Constants.proScreenReady to true and returns Unit.
 */
package com.example.inapp.repo.core;

import com.example.inapp.repo.helpers.Constants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoogleBilling$startConnection$1$onBillingSetupFinished$2 extends Lambda implements Function1<Object, Object> {
    /**
     * One shared instance serves every call, since the callback keeps no state of its own.
     */
    public static final GoogleBilling$startConnection$1$onBillingSetupFinished$2 INSTANCE = new GoogleBilling$startConnection$1$onBillingSetupFinished$2();

    public GoogleBilling$startConnection$1$onBillingSetupFinished$2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Constants.proScreenReady = true;
        return Unit.INSTANCE;
    }
}
