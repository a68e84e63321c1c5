/*
 * Coroutine body, written as a resumable state machine, that suspends for 800 ms and then posts
 * DoRefreshTabHome(0) on the default EventBus. invoke builds a fresh instance through create for
 * each call, so label starts at 0. invokeSuspend runs once from invoke, and runs again only if
 * delay suspended and later resumes it.
 */
package com.galvoro.evrovik.ui.home.homenew;

import com.galvoro.evrovik.ui.home.homemain.v2.DoRefreshTabHome;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import org.greenrobot.eventbus.EventBus;

// Waits briefly, then asks the home tab to refresh.
final class HomeNewActivityInitTab4 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds 0 before the delay and 1 after it; any other value means a resume out of order.
     */
    public int label;

    public HomeNewActivityInitTab4(Continuation<? super HomeNewActivityInitTab4> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If the delay finishes without suspending, control falls through and posts at
                // once instead of returning.
                if (DelayKt.delay(800L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume, such as cancellation during the delay,
                // so no event is posted.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        EventBus.getDefault().post(new DoRefreshTabHome(0));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeNewActivityInitTab4((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((HomeNewActivityInitTab4) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
