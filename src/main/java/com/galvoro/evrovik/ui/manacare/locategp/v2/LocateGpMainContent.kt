/*
 * Shows a search field above a paged list of clinics, with a full-screen loading overlay. The
 * caller owns all state: the search text comes in as searchTerm and edits go back through
 * onSearchChange, and the clinic list and both load statuses are passed in. Tapping a clinic sends
 * its id, as a string, to goClinicDetail. When the list is scrolled to its end, fetchMore is
 * called, and a spinner row is added while loadMore is LOADING.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrovik.entities.appt.ApptClinic
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.lazycolumn.rememberScrollContext
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R

@Composable
fun BoxScope.LocateGpMainContent(
    loading: Status,
    state: LazyListState,
    clinics: List<ApptClinic>?,
    goClinicDetail: (id: String) -> Unit,
    loadMore: Status,
    fetchMore: () -> Unit,
    searchTerm: String,
    onSearchChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF4F7FA)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // The field is given searchTerm as its text and passes each edit to onSearchChange, so
            // the caller's state decides what the field shows.
            AppTextField(
                modifier = Modifier
                    .customTag("edt_search")
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 12.dp)
                    .background(Gray_EFF2F5, RoundedCornerShape(8.dp)),
                text = searchTerm,
                fontSize = 17.sp,
                icon = R.drawable.ic_search_gray_24px,
                onValueChange = onSearchChange,
                padding = 8.dp,
                hint = stringResource(R.string.search)
            )
        }

        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Gray_EFF2F5)
        // The content lambda is remembered with clinics, goClinicDetail and loadMore as keys, so
        // it is rebuilt only when one of them changes; any other value read inside it would keep
        // its old value.
        LazyColumn(
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember(clinics, goClinicDetail, loadMore) {
                {
                    // A null list shows no rows. Keys come from clinic.id, so they must be unique
                    // across the list.
                    items(clinics.orEmpty(), key = { clinic -> clinic.id.toString() }) { clinic ->
                        ItemClinicLocateGP(Modifier.fillMaxWidth(), clinic) { goClinicDetail(clinic.id.toString()) }
                    }
                    // The spinner row comes after the last clinic and shows only while the next
                    // page is loading.
                    if (loadMore == Status.LOADING) {
                        item { ItemLoadMoreLocateGP() }
                    }
                }
            },
        )
        // Request the next page once the list is scrolled to the bottom
        val ctx = rememberScrollContext(state)
        // Requiring not-top skips lists that fit on screen, where top and bottom are both true.
        // This runs during composition, so it can fire again on each recomposition while the list
        // stays at the bottom.
        if(ctx.isBottom && !ctx.isTop){
            fetchMore()
        }
    }
    // This is drawn after the Column, so in the enclosing Box it sits on top of the search field
    // and the list.
    if (loading == Status.LOADING) {
        LoadingNormal(modifier = Modifier.fillMaxSize())
    }
}
