package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.JoinState
import com.galvoro.compose.common.CustomToolBar
import com.galvoro.compose.common.values.actionBarHeight
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.entrance.active.ActiveScreenCP

/**
 * Chooses the screen from info's join state. onClose is forwarded only in the active state and
 * defaults to a no-op, though callers may pass null.
 */
@Composable
fun MaNaCareMainContent(
    vm: MNCEntranceVM?,
    clickBack: () -> Unit,
    info: EmployeeInfo?,
    onClickCompany: (EmployeeInfo?) -> Unit,
    openBenefitScheme: (info: EmployeeInfo) -> Unit,
    onClose: (() -> Unit)? = {  },
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // info may be null, so a null code reaches findByCode. Any state other than ACTIVE or
        // PENDING leaves this column empty.
        when (JoinState.findByCode(info?.joinState)) {
            //Employee is activated
            JoinState.ACTIVE -> {
                ActiveScreenCP(vm, info, onClickCompany, openBenefitScheme, clickBack, onClose)
            }

            //Employee is pending effective date
            JoinState.PENDING -> {
                // The 24dp gap sits above the toolbar in the pending layout only. The active
                // layout is laid out entirely by ActiveScreenCP.
                Spacer(modifier = Modifier.height(24.dp))
                CustomToolBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .height(actionBarHeight()),
                    onAction = clickBack,
                    title = stringResource(R.string.manacare),
                    logoUrl = info?.company?.avatar?.thumbPath,
                    backActionIcon = R.drawable.ic_ios_back,
                    placeHolderResId = R.drawable.ic_avatar_place_holder,
                    logoModifier = Modifier
                        .padding(end = 16.dp)
                        .size(28.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            // Passes info through unchanged, even when null, matching
                            // onClickCompany's nullable parameter.
                            onClickCompany(info)
                        },
                )
                // The company name and effective date may both be null here. vm is never read in
                // this branch.
                PendingMaNaCare(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .verticalScroll(rememberScrollState()), info?.company?.name, info?.effectiveDate)
            }

            else -> {}
        }
    }
}

@Preview
@Composable
fun PreviewPendingMaNaCareMainContent() {
    val info = EmployeeInfo().copy(joinState = "pending",
        effectiveDate = "2023-09-26")
    // vm is null here, which works because the pending branch never touches vm.
    MaNaCareMainContent(null, {}, info, {}, {})
}

@Preview
@Composable
fun PreviewPendingMaNaCareMainContent_Active() {
    val info = EmployeeInfo().copy(joinState = "active",
        effectiveDate = "2023-09-26")
    MaNaCareMainContent(null, {}, info, {}, {})
}
