package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonBlue

/** Goal setting card with a set-goal button. **/
@Composable
fun GoalSetting(onClickSetGoal : () -> Unit = {}) {
    // Content colour equals the white container, so every Text inside sets its own colour to stay
    // visible. Card lays its children out in a column: the constraint area, then the button, then
    // the spacer.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = Color.White
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Each createRefs call is destructured into three references, one group for each side
            // of the card.
            val (personImage, personBS, personBSUnit) = createRefs()
            val (goalImage, goalBS, goalBSUnit) = createRefs()

            Image(
                painter = painterResource(com.galvoro.core.R.drawable.patient_48px),
                contentDescription = "Person",
                modifier = Modifier.constrainAs(personImage) {
                    // Linking both start and end centres the image between the parent's start and
                    // personBS.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(personBS.start)
                }
            )

            // All four edges are tied to personImage, so this text is placed over the image rather
            // than beside it.
            BSText(
                modifier = Modifier.constrainAs(personBS) {
                    start.linkTo(personImage.end)
                    top.linkTo(personImage.top)
                    end.linkTo(personImage.end)
                    bottom.linkTo(personImage.bottom)
                },
                primaryText = "160 lb",
                secondaryText = "",
                isCurrentValue = true
            )

            Text(
                text = "cm2",
                modifier = Modifier.constrainAs(personBSUnit) {
                    start.linkTo(personBS.start)
                    top.linkTo(personBS.bottom)
                    end.linkTo(personBS.end)
                    // The 5dp bottom margin keeps this unit label clear of the goal image's top.
                    bottom.linkTo(goalImage.top, margin = 5.dp)
                },
                color = Color_Light_Hint_Color,
                style = MHealthTypography.labelMedium
            )

            // goal side
            Image(
                painter = painterResource(com.galvoro.core.R.drawable.ic_face_shrug_24),
                contentDescription = "Inside Text",
                modifier = Modifier.constrainAs(goalImage) {
                    // Linked between personBS's end and the parent's end, the goal image is
                    // centred in the remaining width.
                    top.linkTo(parent.top)
                    start.linkTo(personBS.end)
                    end.linkTo(parent.end)
                }
            )

            // The Column is pinned to all four edges of goalImage, so its centred texts sit on top
            // of the image.
            Column(
                modifier = Modifier.constrainAs(goalBS) {
                    start.linkTo(goalImage.start)
                    top.linkTo(goalImage.top)
                    end.linkTo(goalImage.end)
                    bottom.linkTo(goalImage.bottom)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The explicit fontSize overrides the size from titleMedium.
                Text(
                    text = "150",
                    color = Color.Black,
                    style = MHealthTypography.titleMedium,
                    fontSize = 23.sp
                )
                Text(
                    text = "",
                    color = BMI_Normal,
                    style = MHealthTypography.titleMedium
                )
            }

            Text(
                text = "cm2",
                modifier = Modifier.constrainAs(goalBSUnit) {
                    start.linkTo(goalBS.start)
                    top.linkTo(goalBS.bottom)
                    end.linkTo(goalBS.end)
                },
                color = Color_Light_Hint_Color,
                style = MHealthTypography.labelMedium
            )
        }

        /**Set Goal Button**/
        AppButtonBlue(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(), buttonText = stringResource(id = R.string.set_goal),
            onClick = onClickSetGoal)

        // The card has no inner padding, so this spacer gives the button room above the card's
        // bottom edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
