/*
 * A RowScope lambda that passes its scope to itemQualificationContentLambda20Lambda19 unchanged.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.layout.RowScope

private class ItemQualificationContentLambda : Function1<RowScope, Unit> {
    override fun invoke(scope: RowScope) = itemQualificationContentLambda20Lambda19(scope)
}
