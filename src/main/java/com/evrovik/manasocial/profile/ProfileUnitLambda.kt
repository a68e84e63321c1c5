/*
 * No-argument lambda whose invoke does nothing and returns Unit.
 */
package com.evrovik.manasocial.profile

class ProfileUnitLambda : () -> Unit {
    override fun invoke() {}
}
