/*
 * Supplies reusable composable lambdas for the membership screen: a toolbar built from a title and
 * an inert navigation icon on the gray_EFF2F5 background, and a content block filled with mock
 * membership data.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R

internal object `ComposableSingletons$MembershipFragmentKt` {

    internal val lambda_1: @Composable () -> Unit = {
        DefaultToolbarTitle(stringResource(id = R.string.manaclub_membership))
    }

    internal val lambda_2: @Composable () -> Unit = {
        DefaultToolbarTitle(stringResource(id = R.string.manaclub_membership))
    }

    /**
     * The click handler is empty, so tapping the icon does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DefaultNavIcon {}
    }

    internal val lambda_4: @Composable () -> Unit = {
        val navIcon = lambda_3
        val title = lambda_2
        AppToolBarTextV2(
            modifier = Modifier,
            title = title,
            navIcon = navIcon,
            backgroundColor = colorResource(id = R.color.gray_EFF2F5)
        )
    }

    /**
     * Runs inside a BoxScope; MembershipContent returns a composable, which the trailing ()
     * invokes at once to render the mock items with a banner holding "5000".
     */
    internal val lambda_5: @Composable BoxScope.() -> Unit = {
        val mockedMembership = MockData.items
        val mockedMemberCP = BannerLoyaltyCP("5000") {}

        MembershipContent(
            mockedMembership,
            memberCP = mockedMemberCP
        )()
    }
}
