/*
 * Renders one qualification entry as a SimpleBlock, as an indexed item inside a column. It picks
 * the item by index and builds the title from a string resource with the name and issuer. The
 * issue date is formatted with the given locale. The edit icon sends an EditQualification event
 * for that index to the view model, and whether it is editable follows the isYourProfileDelegate
 * state.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.manasocial.R
import com.galvoro.date_converter.formatAs

import java.util.Locale

class CommonViewsQualificationsSectionItem(
    private val items: List<SocialQualification>,
    private val locale: Locale,
    private val vm: ISocialProfileVM,
    private val isYourProfileDelegate: State<Boolean>
) : (ColumnScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // index must lie within items, or the list lookup throws.
        val item = items[index]
        // A missing name or issuer is passed as an empty string, and a missing issue date gives an
        // empty subtitle.
        val title = stringResource(
            R.string.social_format_qualification_title,
            item.name ?: "",
            item.issuedBy ?: ""
        )
        // editable reads the State value during composition, so a change recomposes this item. The
        // click lambda is remembered per vm and index. The first item gets 16dp top padding and
        // each later one 24dp, e.g. index 0 gets 16dp and index 2 gets 24dp.
        SimpleBlock(
            defaultIcon = R.drawable.ic_default_qualification,
            title = title,
            icon = "",
            subTitle = item.issuedTime?.formatAs("MMM, yyyy", locale) ?: "",
            editable = isYourProfileDelegate.value, onClickEdit = remember(vm, index) {
                {
                    vm.sendEvent(ProfileEvent.EditQualification(index))
                }
            }, modifier = Modifier
                .padding(top = if (index != 0) 24.dp else 16.dp)
                .fillMaxWidth()
        )
    }
}
