/*
 * Lays out one clinic entry on the map: a clinic info block plus three action buttons (book,
 * direction, call) joined in a horizontal chain. Each composition marks the content tracker,
 * resets the shared scope, creates fresh references and attaches a constraint block to every
 * child. It then registers a side effect that snapshots the finished constraints into the start
 * and end states or the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.entities.global_search.ClinicGS
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonLine
import com.galvoro.compose.common.values.Main_blue

import kotlinx.coroutines.channels.Channel

/**
 * The scope, states and channel are handed on unchanged to ClinicMapSideEffect, so constraints
 * built here reach whichever instances the caller passes in.
 */
internal class ClinicMapConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: ClinicGS
) {
    @Composable
    operator fun invoke() {
        // Update contents tracker
        contentTracker.value = Unit


        // Determine composition source if not already set
        if (compositionSource.value == CompositionSource.Unknown) {
            // Runs only while the source is still Unknown, so a source set earlier is kept on
            // later recompositions.
            compositionSource.value = CompositionSource.Content
        }

        // Reset the scope before creating new constraints
        scope.reset()

        // Create references for the UI elements
        val (clinic_info_view, book_btn, direction_btn, call_btn) = scope.createRefs()

        // Position the clinic info
        ClinicInfo(
            item,
            modifier = with(scope) {
                Modifier.constrainAs(
                    clinic_info_view,
                    constrainBlock = clinicInfoConstraint)
            }
        )

        // Create horizontal chain for action buttons
        val elements = arrayOf<LayoutReference>(book_btn, direction_btn, call_btn)
        // SpreadInside pins the first and last references to the chain ends and spreads the rest
        // between them, so array order gives left to right: book, direction, call.
        scope.createHorizontalChain(*elements, chainStyle = ChainStyle.SpreadInside)

        // Position booking button
        AppButtonBlue(
            with(scope) {
                // The book button is anchored to the call button and the info view, and it is the
                // only button here without a fixed 44.dp height.
                Modifier.constrainAs(
                    book_btn,
                    constrainBlock = constrainBookButton(call_btn, clinic_info_view)
                )
            },
            text = "Book Visit",
            id = "btn_book_visit",
            onClick = bookVisitAction
            )

        // Position direction button
        AppButtonLine(with(scope) {
            Modifier.constrainAs(
                direction_btn, constrainBlock = constrainDirectionButton(book_btn, call_btn))
        }.height(44.dp),
            text = "Direction",
            lineColor = Main_blue,
            onClick = directionAction
        )

        // Position call button
        AppButtonLine(with(scope) {
            Modifier.constrainAs(
                call_btn, constrainBlock = constrainCallButton(direction_btn, book_btn))
        }.height(44.dp),
            text = "Call",
            lineColor = Main_blue,
            onClick = callAction
        )

        // A new ClinicMapSideEffect is built on every composition, so it sees the scope after all
        // constrainAs and chain calls above; SideEffect runs it only once the composition is
        // applied.
        SideEffect(
            // Publish the laid out constraint set after each composition
            ClinicMapSideEffect(scope, start, end, channel)
        )

    }
}
