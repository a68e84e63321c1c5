/*
 * Carries out a server-defined action handed over in an Intent: b reads an Action from the extras,
 * then sends a request to its href through AlertService's doPostAction or doGetAction and passes
 * the outcome to consumers built from that Action. Handling stops silently when extras, the key or
 * the parsed Action are missing, and types other than POST and GET do nothing.
 */
package com.galvoro.alert.service

import ai.dordevik.anurasdk.output.cq.h
import ai.dordevik.anurasdk.output.eq.b0
import ai.dordevik.anurasdk.output.jx.o
import ai.dordevik.anurasdk.output.x5.l

import android.content.Intent

import com.evrovik.entities.alert.Action
import com.galvoro.alert.data.remote.AlertService

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleObserveOn

class ActionService: l() {

  companion object {
    const val DEFAULT_CODE = 0
  }

  /**
   * Reassigned from the application at the start of every b call, so it is set before any request
   * uses it; the cast there throws if the application is of another type.
   */
  lateinit var alertService: AlertService

  override fun b(intent: Intent) {
    alertService = (application as ai.dordevik.anurasdk.output.ox.a).o().c()

    ai.dordevik.anurasdk.output.bq0.a.a_4.d("Receive action request")
    val extras = intent.extras ?: return

    if (!extras.containsKey(Action::class.java.name)) {
      return
    }
    // The extra must be a string stored under Action's full class name; it is passed to a.a with
    // Action's class, and a null result ends handling.
    val action = ai.dordevik.anurasdk.output.f30.a.a(
      Action::class.java, extras.getString(Action::class.java.name)) as Action? ?: return

    ai.dordevik.anurasdk.output.bq0.a.a_4.d("Execute action ${action.actionName} target ${action.href}")

    when (action.type) {
      // A missing href throws here, while missing data is replaced by an empty object so
      // doPostAction still gets a non-null argument.
      Action.Type.POST -> {
        // Request runs on the io scheduler, the result is handled on the main thread
        SingleObserveOn(
          alertService.doPostAction(action.href!!, action.data ?: Any())
            .i(ai.dordevik.anurasdk.output.gj0.a.b),
          ai.dordevik.anurasdk.output.li0.a.a())
          .c(ConsumerSingleObserver(
            ai.dordevik.anurasdk.output.tx.c(ai.dordevik.anurasdk.output.d90.f(action, 2)),
            b0(o(1))))
      }

      Action.Type.GET -> {
        SingleObserveOn(
          alertService.doGetAction(action.href!!)
            .i(ai.dordevik.anurasdk.output.gj0.a.b),
          ai.dordevik.anurasdk.output.li0.a.a())
          .c(ConsumerSingleObserver(
            ai.dordevik.anurasdk.output.tx.b(ai.dordevik.anurasdk.output.tx.a(action)),
            h(ai.dordevik.anurasdk.output.p60.f(2))))
      }

      else -> {}
    }
  }

}
