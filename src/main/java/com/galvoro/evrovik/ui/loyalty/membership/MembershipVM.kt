/*
 * Builds the rows of a loyalty membership screen from the member's points profile and the list of
 * point-earning programmes, and publishes them through a state flow. The load call fetches both,
 * turns them into an ordered list of banner, expiry, header, spacer, earn-point and FAQ rows, and
 * stores it in items. The banner and expiry flows are derived from that list by view type. They
 * stay null until the first load completes.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import android.app.Application

import com.evrovik.entities.iam.patient.getMarketIDForMembership
import com.evrovik.entities.promotion.membership.MembershipProfile
import com.evrovik.entities.promotion.membership.MembershipProgram
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.toString
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.ui.home.homemain.v2.LoyaltyPointCP

import javax.inject.Inject

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MembershipVM @Inject constructor(
    private val userPrefs: UserPrefs,
    private val promotionsService: PromotionsService,
    application: Application
) : BaseViewModel(application) {

    /**
     * Null means nothing has loaded yet. Each load replaces the whole list rather than merging
     * into it.
     */
    val items = MutableStateFlow<List<RowContainer<*, *>>?>(null)
    /**
     * Takes the first row whose view type is ITEM_BANNER. Its display object is the formatted
     * point total, which can itself be null when the profile has no points.
     */
    val itemBanner: Flow<String?> = items.map { items -> items?.find { it.viewType == ITEM_BANNER }?.displayObject as String? }
    /**
     * After a load this emits an empty string, not null, when no points are about to expire,
     * because the expiry row is always added.
     */
    val itemExpire: Flow<String?> = items.map { items -> items?.find { it.viewType == ITEM_EXPIRE }?.displayObject as String? }

    init {
        // Loading starts as soon as the view model is created. A later call to load refreshes the
        // screen.
        load()
    }

    @Suppress("unused")
    internal inline fun getPatient() = userPrefs.iamPatient

    fun load() {
        execute(flow {
            // Both requests are started before either is awaited, so they run at the same time.
            // The programme request depends on the market ID of the stored patient.
            val asyncGetMembershipProfile = vAsync { promotionsService.getMembershipProfile().data }
            val asyncGetMembershipPrograms =
                vAsync { promotionsService.getListMembershipProgram(getPatient().getMarketIDForMembership())?.data }
            // awaitAll returns the two results in one list, which loses their specific types,
            // hence the casts below. It fails if either request fails.
            val (profileResult, programsResult) = awaitAll(asyncGetMembershipProfile, asyncGetMembershipPrograms)
            // A result that is not a profile becomes null, and the banner and expiry text then
            // fall back to their empty cases.
            val membershipProfile = profileResult as? MembershipProfile
            // A null programme list becomes empty. The earn-point row is still added, just with no
            // entries.
            val membershipPrograms = (programsResult as List<MembershipProgram>?).orEmpty()
            val point = LoyaltyPointCP.formatPoint(membershipProfile?.points)
            val incomintPoint = membershipProfile?.incomingExpiration?.points ?: 0
            // The message is built only when incoming expiring points are above zero. For example,
            // a missing profile gives 0 and so an empty string.
            val expire = if (incomintPoint > 0) {
                getString(
                    R.string.msg_points_will_expire,
                    LoyaltyPointCP.formatPoint(incomintPoint).orEmpty(),
                    membershipProfile?.expirationDate?.toString("MMM dd, yyyy").orEmpty()
                )
            } else ""
            val items = arrayListOf<RowContainer<String, *>>().apply {

                addAll(
                    listOf(
                        RowContainer(ITEM_SPACER, 16),
                        RowContainer(ITEM_BANNER, point),
                        RowContainer(ITEM_EXPIRE, expire),
                        RowContainer(ITEM_SPACER, 24),
                        RowContainer(
                            ITEM_SECTION_HEADER,
                            "",
                            getString(R.string.how_to_earn_points)
                        ),
                        RowContainer(ITEM_SPACER, 16)
                    )
                )

                // The earn-point section is one row holding the whole list of mapped programmes,
                // not one row per programme.
                add(
                    RowContainer(
                        viewType = ITEM_EARN_POINT_SERVICE,
                        displayObject = membershipPrograms.map {
                            ItemLoyaltyServiceCP(
                                iconUrl = it.icon,
                                title = it.title,
                                description = it.description,
                                link = it.deeplink
                            )
                        }
                    )
                )

                addAll(
                    listOf(
                        RowContainer(ITEM_SPACER, 24),
                        RowContainer(ITEM_SECTION_HEADER, getString(R.string.faqs)),
                        RowContainer(ITEM_SPACER, 16),
                    )
                )

                add(
                    RowContainer(
                        viewType = ITEM_FAQ,
                        displayObject = getItemFaqs()
                    )
                )

                add(RowContainer(ITEM_SPACER, 24))

            }
            emit(items)
        }, {
            // The finished list is published in a single assignment, so collectors of items and
            // the derived flows see the complete set of rows at once.
            items.value = it
        })
    }

    companion object {

        const val ITEM_BANNER = 1
        const val ITEM_SECTION_HEADER = 2
        const val ITEM_EARN_POINT_SERVICE = 3
        const val ITEM_FAQ = 4
        const val ITEM_EXPIRE = 5
        /**
         * This is a view type like the others. It matches the 24 passed as a spacer argument only
         * by value.
         */
        const val ITEM_SPACER = 24
        const val WHAT_IS_POINT_LINK = "https://html.clinic-app.example/loyalty/membership/faq/what-is-point.html"

    }

    /**
     * The FAQ entries are fixed and do not depend on the fetched data. Only the first uses the
     * companion link constant, and the second takes its link from a string resource.
     */
    private fun getItemFaqs() = listOf(
        ItemLoyaltyServiceCP(
            iconUrl = "https://assets.clinic-app.example/loyalty_services/loyalty_faq_coin.png",
            title = getString(R.string.what_is_manaclub_points),
            link = WHAT_IS_POINT_LINK,
            type = ItemType.FAQ
        ),
        ItemLoyaltyServiceCP(
            iconUrl = "https://assets.clinic-app.example/loyalty_services/loyalty_faq_help.png",
            title = getString(R.string.card_term_and_condition),
            link = getString(R.string.membership_term_and_conditions_link),
            type = ItemType.FAQ
        )
    )
}
