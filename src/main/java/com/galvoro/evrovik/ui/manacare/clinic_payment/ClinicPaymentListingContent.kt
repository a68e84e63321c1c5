/*
 * Draws a paged list of clinic payments from a mixed list of month headers, payment cards and
 * spacers, plus the status of the current page load. The LazyColumn hands each entry to
 * ClinicPaymentRow, which chooses its drawing by runtime type. While the status is LOADING it adds
 * a spinner row after the last entry. InfiniteListHandler reads the same list state to call
 * loadMore for the next page. Tapping a card, or its pay-now button, passes that card's
 * ItemClinicPaymentVM back to the caller.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppTextSemiBold20
import com.galvoro.compose.common.BottomLoadMore
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R

/**
 * The payment list: month headers, payment cards and spacers; reaching the end asks for the next
 * page, and a spinner follows the rows while it loads.
 */
@Composable
fun ClinicPaymentListingContent(
    list: List<Any>,
    loadMoreState: Status,
    onClickItem: (ItemClinicPaymentVM) -> Unit,
    loadMore: () -> Unit,
) {
    // The state survives recomposition and is shared by the column and InfiniteListHandler, so the
    // handler sees the scroll position the user actually moves.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp)
    ) {
        // Rows are added by position with no key, and each one is drawn from list[index] when it
        // composes.
        items(list.size) { index -> ClinicPaymentRow(list[index], onClickItem) }
        // The spinner is one extra row after the last entry, so it scrolls with the list and goes
        // away once the status leaves LOADING.
        if (loadMoreState == Status.LOADING) {
            item { BottomLoadMore() }
        }
    }
    // This sits outside the LazyColumn content but takes its listState, so load-more follows the
    // same scrolling.
    InfiniteListHandler(listState = listState, onLoadMore = loadMore)
}

/** One entry of the payment list, drawn by its type; other types draw nothing. */
@Composable
private fun ClinicPaymentRow(item: Any?, onItemClick: (ItemClinicPaymentVM) -> Unit) {
    // Because item is Any?, a null or an unknown type falls to the empty else branch and draws
    // nothing, taking no space.
    when (item) {
            is ItemMonthPaymentVM -> {
          AppTextNormal13(text = item.textMonth, color = R.color.gray_6A7882, modifier =
              Modifier.fillMaxWidth())
          Spacer(modifier = Modifier.height(16.dp))
        }

            is ItemClinicPaymentVM -> {
          // Modifier order sets the card's look. The click comes first, so it also covers the 16dp
          // gap below. The bottom padding lies outside the shadow, which keeps cards apart. After
          // it come the shadow, the rounded clip and white fill, and last the inner 16dp padding
          // around the content.
          Column(
              modifier = Modifier
                  .noRippleClickable { onItemClick(item) }
                  .padding(bottom = 16.dp)
                  .shadow(
                      elevation = 5.dp,
                      shape = RoundedCornerShape(8.dp),
                      ambientColor = Color.White,
                      spotColor = colorResource(R.color.black_4)
                  )
                  .clip(RoundedCornerShape(8.dp))
                  .background(Color.White)
                  .padding(16.dp)
          ) {
              Row(
                  modifier = Modifier.fillMaxWidth(),
                  verticalAlignment = Alignment.CenterVertically
              ) {
                  // weight(1f) gives the title and time the width left after the status label,
                  // which keeps the status at the row's end.
                  Column(modifier = Modifier.weight(1f)) {
                      AppTextSemiBold15(text = item.title)
                      Spacer(modifier = Modifier.height(4.dp))
                      // A null time shows as an empty line here, not as missing text.
                      AppTextNormal13(text = item.time.orEmpty(), color = R.color.gray_6A7882)
                  }
                  ClinicPaymentStatusUI(Modifier, item.status)
              }
              FormDivider(Modifier.fillMaxWidth().padding(vertical = 16.dp))
              Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.SpaceBetween,
                  verticalAlignment = Alignment.CenterVertically
              ) {
                  AppTextSemiBold20(text = item.amount)
                  // Only a WAITING payment gets the pay-now button, and it calls the same
                  // onItemClick as a tap on the card. Every other status shows a blue-tinted arrow
                  // instead.
                  if (item.status == MNCClinicPaymentStatus.WAITING) {
                      AppButtonBlue(
                          modifier = Modifier.height(36.dp).customTag("btn_pay_now"),
                          text = stringResource(R.string.pay_now),
                          contentPadding = PaddingValues(horizontal = 16.dp),
                          fontSize = 15.sp,
                          onClick = { onItemClick(item) }
                      )
                  } else {
                      Image(
                          painter = painterResource(R.drawable.ic_arrow_right_black_16),
                          contentDescription = "icon right",
                          colorFilter = ColorFilter.tint(colorResource(R.color.blue_0984E3))
                      )
                  }
              }
          }
        }

            is ItemSpaceDivider -> Spacer(modifier = Modifier.height(8.dp))

            else -> {}
        }
}
