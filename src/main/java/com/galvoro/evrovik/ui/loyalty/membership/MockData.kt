/*
 * Holds fixed sample content for the membership screen: two FAQ entries, six ways to earn points,
 * and an ordered row list that places them. The service links follow the forms that
 * MembershipFragment's Go handler branches on: the "clinic-visit" value, path links, and empty
 * links. items refers to data and faqs, so it depends on both being set up before it.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.evrovik.ui.home.homemain.v2.LoyaltyPointCP

class MockData {
    companion object{
        /**
         * Both FAQ entries are tagged ItemType.FAQ and carry empty links.
         */
        val faqs: List<ItemLoyaltyServiceCP> = listOf(
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_faq_coin.png",
                title = "What Is Point?",
                link = "",
                type = ItemType.FAQ,
            ),
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_faq_help.png",
                title = "About Membership Program",
                link = "",
                type = ItemType.FAQ,
            )
        )

        /**
         * On a Go tap, the link decides the target: "clinic-visit" goes to doctor search, paths
         * such as "/feed?isPresent=false" go through handleDomainLink, and empty links reach
         * handleDomainLink as "".
         */
        val data: List<ItemLoyaltyServiceCP> = listOf(
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_teleconsult.png",
                title = "Teleconsult",
                description = "After each completed teleconsult",
                link = ""
            ),
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_prescription_order.png",
                title = "Prescription Order",
                description = "Order prescriptions through our platform",
                link = ""
            ),
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_shop.png",
                title = "HealthShop",
                description = "For every purchase you make",
                link = "/marketplace"
            ),
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_clinic_appointment.png",
                title = "Clinic Visit Appointment",
                description = "Book appointments successfully",
                link = "clinic-visit"
            ),
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_care_wallet.png",
                title = "HealthCare Wallet",
                description = "Pay for services during your clinic visits",
                link = "/manacare?isPresent=false"
            ),
            ItemLoyaltyServiceCP(
                iconUrl = "https://assets.example/loyalty_services/loyalty_forum.png",
                title = "HealthForum",
                description = "When your posts are approved",
                link = "/feed?isPresent=false"
            )
        )

        /**
         * This must stay declared after data and faqs, because companion properties initialize in
         * declaration order and referencing them earlier would read them before they are set. A
         * RowContainer with leading 24 sits between every content row, and the content rows hold
         * the balance from formatPoint(5000), two headings, the service list and the FAQ list.
         */
        val items: List<RowContainer<String, out Any?>> = listOf(
            RowContainer(24, 16),
            RowContainer(1, LoyaltyPointCP.formatPoint(5000)),
            RowContainer(24, 24),
            RowContainer(2, "", "How To Earn Points"),
            RowContainer(24, 16),
            RowContainer(3, MockData.data),
            RowContainer(24, 24),
            RowContainer(2, "FAQs"),
            RowContainer(24, 16),
            RowContainer(4, MockData.faqs),
            RowContainer(24, 24)
        )
    }
}
