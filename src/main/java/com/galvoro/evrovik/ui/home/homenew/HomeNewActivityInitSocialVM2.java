/*
 * Bound function reference that lets a one-argument Kotlin function call onCloseDrawerSide on the
 * HomeNewActivity passed to the constructor. The generic invoke casts its argument to Integer, so
 * null passes through, and it returns Unit.
 */
package com.galvoro.evrovik.ui.home.homenew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HomeNewActivityInitSocialVM2 extends FunctionReferenceImpl implements Function1 {
    public HomeNewActivityInitSocialVM2(Object obj) {
        super(1, obj, HomeNewActivity.class, "onCloseDrawerSide", "onCloseDrawerSide(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        ((HomeNewActivity) this.receiver).onCloseDrawerSide(num);
    }
}
