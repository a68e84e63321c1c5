/*
 * Builds the Compose screens for a lifestyle diary: a scrolling list of people whose diaries can
 * be opened, and an empty-state screen that offers a doctor consultation.
 * LifestyleDiaryMainContent draws the list only once loading reports SUCCESS. It passes the
 * viewer's id through PeopleInDiary to each ItemPeopleInDiary card, where the id decides between
 * "you" and relationship wording. A tap sends the chosen ItemWMPlanRP back up through
 * onClickPeople. Two previews render the empty state and a one-item list.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.vital.ItemWMPlanRP
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar

@Composable
fun ItemPeopleInDiary(
    modifier: Modifier,
    wmPlan: ItemWMPlanRP,
    onClick: () -> Unit,
    patientID: Int?
) {
    // Card with an 8dp rounded shadow and white fill. Because clickable comes after padding in the
    // chain, it covers the area inside the 16dp/20dp padding.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .clickable { onClick.invoke() }
    ) {
        // logo refers to the text column and image to the avatar, and the two are placed relative
        // to each other.
        val (logo, image) = createRefs()
        // The avatar is pinned to the end and centred vertically by linking both top and bottom.
        // errorImage names the patient placeholder drawable.
        AppImageWithLoading(
            modifier = Modifier
                .size(56.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .clip(CircleShape),
            model = wmPlan.patient?.avatar,
            errorImage = R.drawable.ic_avatar_holder_patient
        )
        Column(
            modifier = Modifier.constrainAs(logo) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // Together with fillToConstraints, this gives the column the width from the parent
                // start to 16dp before the avatar, so long text ellipsizes instead of overlapping
                // the avatar.
                end.linkTo(image.start, margin = 16.dp)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppTextBold16(
                text = buildAnnotatedString {
                    // The bold part is the patient's name formatted into _s_lower_diary. A missing
                    // patient or name is formatted as an empty string.
                    withStyle(SpanStyle(fontFamily = interFont)) {
                        append(
                            stringResource(
                                R.string._s_lower_diary,
                                wmPlan.patient?.fullName ?: ""
                            )
                        )
                    }
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Normal,
                            fontFamily = interFont
                        )
                    ) {
                        append(" ")
                        // If the card's patient id equals the viewer's id, the card says "you".
                        // Otherwise it says "your <relationship>" in lowercase, with an empty
                        // relationship when it is missing. For example, patient 7 viewed with
                        // patientID 7 gives "you". If both ids are null they also compare equal,
                        // so that case shows "you" too.
                        val youText = if (wmPlan.patient?.id == patientID) {
                            stringResource(R.string._you_).lowercase()
                        } else {
                            stringResource(
                                R.string._your_s_,
                                wmPlan.relationship?.name?.lowercase()
                                    ?: ""
                            )
                        }
                        append(youText)
                    }

                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The creator line and its 8dp gap appear only when createdBy is set.
            if (wmPlan.createdBy != null) {
                Spacer(modifier = Modifier.height(8.dp))
                AppTextNormal12(text = buildAnnotatedString {
                    append(stringResource(R.string.wm_paln_by))
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        // The spaces on both sides separate the semibold name from the surrounding
                        // normal text.
                        append(" ${wmPlan.createdBy?.name} ")
                    }
                    append("${stringResource(R.string._from_)} ")

                    // createdAt is read as a UTC timestamp in yyyy-MM-dd'T'HH:mm:ss'Z' form and
                    // shown as month abbreviation, day and year.
                    append(
                        wmPlan.createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                            .formatAs("MMM dd, yyyy")
                    )
                }, color = R.color.gray_6A7882)
            }

        }
    }
}

@Composable
fun LifestyleDiaryConsultPoolContent(modifier: Modifier, onConsultNow: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below share the free height equally. That centres the image and
        // description in the space above the button, which sits 16dp from the bottom.
        Spacer(modifier = Modifier.weight(1f))
        AppImage(modifier = Modifier.wrapContentSize(), R.drawable.ic_online_consulation)
        Spacer(modifier = Modifier.height(40.dp))
        AppTextNormal16(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.no_diary_description),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        AppButtonBlue(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.consult_a_doctor_now),
            onClick = onConsultNow
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun LifestyleDiaryMainContent(
    peopleInDiary: List<ItemWMPlanRP>?,
    idAt: Int?,
    loading: Status,
    onClickPeople: (ItemWMPlanRP) -> Unit
) {
    // For any status other than SUCCESS nothing is drawn here, so no loading or error view comes
    // from this function.
    if (loading == Status.SUCCESS) {
        PeopleInDiary(
            modifier = Modifier.fillMaxSize(),
            peopleInDiary = peopleInDiary,
            patientID = idAt,
            onClickPeople = onClickPeople
        )
    }
}

@Composable
fun PeopleInDiary(
    modifier: Modifier,
    peopleInDiary: List<ItemWMPlanRP>?,
    patientID: Int?,
    onClickPeople: (ItemWMPlanRP) -> Unit
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The prompt is the first lazy item, so it scrolls with the cards and gets the same 12dp
        // spacing before the first card.
        item {
            AppTextNormal16(text = stringResource(id = R.string._who_s_diary_do_you_want_to_view_))
        }
        // A null list is treated as empty, leaving only the prompt. Each card's lambda captures
        // its own item for the click callback.
        items(peopleInDiary.orEmpty()) { item ->
            ItemPeopleInDiary(Modifier, item, { onClickPeople.invoke(item) }, patientID)
        }
    }
}

@Preview
@Composable
fun PreviewLifestyleDiaryConsultPoolContent() {
    LifestyleDiaryConsultPoolContent(Modifier, {})
}

@Preview
@Composable
fun PreviewPeopleInDiary() {
    // A single default-constructed plan with a null viewer id shows how a card looks with all
    // fields empty.
    PeopleInDiary(
        modifier = Modifier.fillMaxSize(),
        peopleInDiary = listOf(ItemWMPlanRP()),
        patientID = null,
        onClickPeople = {}
    )
}
