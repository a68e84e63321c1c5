/*
 * Bound function reference that lets a one-argument Kotlin function call onOpenDrawerSide on the
 * HomeNewActivity passed to the constructor. The generic invoke casts its argument to Integer, so
 * null passes through, and it returns Unit.
 */
package com.galvoro.evrovik.ui.home.homenew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HomeNewActivityInitSocialVM1 extends FunctionReferenceImpl implements Function1 {
    public HomeNewActivityInitSocialVM1(Object obj) {
        super(1, obj, HomeNewActivity.class, "onOpenDrawerSide", "onOpenDrawerSide(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        ((HomeNewActivity) this.receiver).onOpenDrawerSide(num);
    }
}
