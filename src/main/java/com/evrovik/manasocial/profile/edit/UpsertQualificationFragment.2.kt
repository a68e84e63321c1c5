package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

@Composable
fun ScrollableContent(vm: UpsertQualificationVM, modifier: Modifier = Modifier) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // Collected once here and read by all three fields.
        val validations = vm.validations.collectAsStateWithLifecycle()

        TitleLine(
            toResStr(R.string.social_name),
            Modifier
                .padding(start = hMargin, top = 24.dp, end = hMargin)
                .fillMaxWidth(), errMsg = validations.value.name?.msg ?: ""
        )
        val name = vm.name.collectAsStateWithLifecycle()
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin, top = 8.dp, end = hMargin)
                .fillMaxWidth()
                .borderGrayOrRed(validations.value.name?.isValid()),
            value = name.value,
            onValueChange = {
                vm.updateName(it)
            },
            textStyle = TextStyles.Text17
        )

        TitleLine(
            toResStr(R.string.social_issued_by),
            Modifier
                .padding(start = hMargin, top = 24.dp, end = hMargin)
                .fillMaxWidth(), errMsg = validations.value.issuedBy?.msg ?: ""
        )
        val issuedBy = vm.issuedBy.collectAsStateWithLifecycle()
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin, top = 8.dp, end = hMargin)
                .fillMaxWidth()
                .borderGrayOrRed(validations.value.issuedBy?.isValid()),
            value = issuedBy.value,
            onValueChange = {
                vm.updateIssuedBy(it)
            },
            textStyle = TextStyles.Text17
        )

        TitleLine(
            toResStr(R.string.social_issued_date),
            Modifier
                .padding(start = hMargin, top = 24.dp, end = hMargin)
                .fillMaxWidth(), errMsg = validations.value.issuedDate?.msg ?: ""
        )
        val date = vm.issuedDate.collectAsStateWithLifecycle()

        DateBlock(
            modifier = Modifier
                .padding(start = hMargin, top = 8.dp, end = hMargin)
                .fillMaxWidth()
                .clickable {
                    // The field does not open a picker itself; it sends an event and the view
                    // model drives the date choice.
                    vm.sendEvent(UpsertQualificationEvent.PickDate)
                },
            date.value,
            validations.value.issuedDate?.isValid()?.not() ?: false,
            toResStr(R.string.social_select_issued_date),
            format = "MMM dd, yyyy"
        )


    }
}

@Composable
fun UpsertQualificationScreen(
    vm: UpsertQualificationVM,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    val input = vm.input.collectAsStateWithLifecycle()
    // Add mode hides the trash icon and uses the add title; any other input is treated as edit.
    val isAdd = input.value is UpsertFieldInput.AddInput
    EditProfileMainContent(
        title = if (isAdd) toResStr(R.string.social_add_qualification) else toResStr(R.string.social_edit_qualification),
        modifier = modifier.fillMaxWidth(),
        trashIcon = if (isAdd) null else SocialTheme.res.trashIcon,
        onBackClick = onBackClick,
        onClickTrash = {
            vm.sendEvent(UpsertQualificationEvent.DeleteData)
        }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (bottomButton, scrollView) = createRefs()
            ScrollableContent(vm,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(scrollView) {
                        stretchWidth(parent)
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomButton.top)
                        // Together with the top and bottom links, this makes the scroll area take
                        // exactly the height between the parent top and the save button, so the
                        // button stays pinned while the fields scroll behind it.
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(rememberScrollState()))


            BottomButtonSave(modifier = Modifier
                .constrainAs(bottomButton) {
                    bottom.linkTo(parent.bottom)
                    stretchWidth(parent)
                }
                .clickable {
                    vm.onClickSave()
                })
        }
    }
}

@Preview
@Composable
fun PreviewUpsertQualificationScreen() {
    UpsertQualificationScreen(NoOpUpsertQualificationVM, onBackClick = {})
}
