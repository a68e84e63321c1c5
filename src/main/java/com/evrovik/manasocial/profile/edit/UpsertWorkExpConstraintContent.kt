/*
 * Lays out the work-experience edit screen as a scrolling form above a pinned save footer. The
 * form's refs, scroll state and padding are built here and passed into ScrollableContent. Adding a
 * position and saving both call the view model directly.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
internal fun UpsertWorkExpConstraintContent(
    vm : UpsertWorkExpVM,
    modifier : Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val scrollState  = rememberScrollState()
        val (footer, scroll) = createRefs()
        val scrollModifier = Modifier.constrainAs(scroll) {
            top. linkTo(parent.top)
            // Tying the bottom to the footer's top keeps the last form rows from sliding under the
            // save button.
            bottom.linkTo(footer.top)
            start. linkTo(parent.start)
            end. linkTo(parent.end)
        }.verticalScroll(scrollState).padding(bottom = 32.dp)
        ScrollableContent(vm, scrollState, scrollModifier, { vm.addNewPosition() })
        val footerModifier = Modifier.constrainAs(footer) {
            bottom.linkTo(parent.bottom)
            start. linkTo(parent.start)
            end. linkTo(parent.end)
        }
        BottomButtonSave(footerModifier.clickable { vm.onSaveData() })
    }
}
