/*
 * A reusable constrain block that pins an element to its parent's top-start corner.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentTopStartConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
