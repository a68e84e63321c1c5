package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

@Preview
@Composable
fun PreviewUpsertCollegeScreen() {
    // The preview uses NoOpUpsertCollegeVM so it renders without a real view model.
    UpsertCollegeScreen(onBack = {}, vm = NoOpUpsertCollegeVM)
}

@Composable
private fun ScrollableContent(vm: UpsertCollegeVM, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // One validations state feeds every title message and border. A field without a result
        // gets an empty message and a null isValid.
        val validations = vm.validations.collectAsStateWithLifecycle()

        // School Name Title
        TitleLine(
            title = toResStr(R.string.social_school_name),
            modifier = Modifier
                .padding(start = hMargin, top = 24.dp, end = hMargin)
                .fillMaxWidth(),
            message = validations.value.schoolName?.msg.orEmpty()
        )

        // School Name Input
        val schoolName = vm.schoolName.collectAsStateWithLifecycle()
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin, top = 8.dp, end = hMargin)
                .fillMaxWidth()
                .borderGrayOrRed(isValid = validations.value.schoolName?.isValid),
            value = schoolName.value,
            onValueChange = { vm.updateSchoolName(it) },
            textStyle = TextStyles.Text17
        )

        // Graduation Date Title
        TitleLine(
            title = toResStr(R.string.social_graduation_date),
            modifier = Modifier
                .padding(start = hMargin, top = 24.dp, end = hMargin)
                .fillMaxWidth(),
            message = validations.value.graduatedDate?.msg.orEmpty()
        )

        // Graduation Date Input
        val date = vm.graduatedDate.collectAsStateWithLifecycle()

        DateBlock(
            modifier = Modifier
                .padding(start = hMargin, top = 8.dp, end = hMargin)
                .fillMaxWidth()
                .clickable { vm.sendEvent(UpsertCollegeEvent.PickDate) },
            date = date.value,
            error = validations.value.graduatedDate != null && !validations.value.graduatedDate!!.isValid,
            hint = toResStr(R.string.social_select_graduation_date),
            dateFormat = "MMM dd, yyyy"
        )
    }
}

@Composable
fun UpsertCollegeScreen(
    onBack: () -> Unit,
    vm: UpsertCollegeVM,
) {
    // Observing Input Type
    val type = vm.input.collectAsStateWithLifecycle()
    // Any input other than AddInput is treated as edit mode, which shows the edit title and the
    // trash icon.
    val isAdd = type.value is UpsertFieldInput.AddInput
    val title = toResStr(if (isAdd) R.string.social_add_education else R.string.social_edit_education)

    // Main Content Screen
    EditProfileMainContent(
        modifier = Modifier.fillMaxSize(),
        title = title,
        rightIcon = if (isAdd) null else SocialTheme.res.trashIcon,
        onBack = onBack,
        onRightAction = { vm.sendEvent(UpsertCollegeEvent.DeleteData) },
        content = {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                val (content, save) = createRefs()

                // Middle Content
                ScrollableContent(
                    vm,
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(content) {
                            stretchWidth(parent)
                            top.linkTo(parent.top)
                            bottom.linkTo(save.top)
                            // Content fills only the space between the top and the save button, so
                            // the button stays pinned at the bottom and the fields never sit
                            // underneath it.
                            height = Dimension.fillToConstraints
                        }
                )

                // Save Button
                BottomButtonSave(
                    modifier = Modifier
                        .constrainAs(save) {
                            bottom.linkTo(parent.bottom)
                            stretchWidth(parent)
                        }
                        .clickable { vm.onSaveData() }
                )
            }
        }
    )
}
