/*
 * Tracks activity classes as started or not by attaching a lifecycle observer to each registered
 * owner, so containActivity answers true between that owner's start and stop.
 */
package com.galvoro.chat.v2.ui

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

class CurrentActivityTaskImpl : CurrentActivityTask {

    /**
     * Keyed by class, not instance, so two live instances of one class share a single entry.
     */
    private val listActivity = mutableSetOf<KClass<out Activity>>()

    override fun addActivity(lifeCycle: LifecycleOwner, clazz: KClass<out Activity>) {
        val lifeCircle = ActivityLifeCircle(clazz, listActivity)
        lifeCycle.lifecycle.addObserver(lifeCircle)
        // Added at once so the class counts as present even before the owner reaches the started
        // state.
        listActivity.add(clazz)
    }

    override fun containActivity(clazz: KClass<out Activity>): Boolean {
        return listActivity.contains(clazz)
    }


    private class ActivityLifeCircle(
        val clazz: KClass<out Activity>,
        val listActivity: MutableSet<KClass<out Activity>>
    ) : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            listActivity.add(clazz)
        }

        override fun onStop(owner: LifecycleOwner) {
            listActivity.remove(clazz)
        }

    }
}
