package com.galvoro.evrovik.ui.personalcare

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.ProgramUser.Companion.box
import com.galvoro.evrovik.ProgramUser.Companion.views
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString
import com.galvoro.evrovik.ui.personalcare.prescription.MedicineRequestFragment
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportChatFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The shop's screens as a user runs them: signed in through the app, each screen opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ShopFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** Signed in; frames then wait for the clock, as the screens' spinners never stop. */
    private fun signIn() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        val screen = user.shows(activity, *texts)
        texts.forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
    }

    /** Where [view] stands in its window, from the top. */

    /** Once payments go through, a second tap on [pay] places the order: its success screen shows the number the server gave it, the first after the two seeded. */
    private fun paidOrderShowsItsNumber(screen: Activity, pay: View): Activity {
        user.server.paymentsSucceed = true
        // The unpaid answer is closed first, as a user does: its dialog takes every touch.
        user.tap(screen, screen.getString(R.string.dialog_positive))
        user.tapAfterDelay(pay)
        val done = user.next(screen)
        val shown = user.shows(done, "MP-1003")
        assertTrue(shown, "MP-1003" in shown)
        return done
    }

    @Test
    fun aProductsPageShowsItAndAddsItToTheCart() {
        signIn()
        // The category's page: its sub-category row and its products' grid.
        val category = user.open("evrovik://patient/marketplace/categories/vitamins")
        assertShows(category, "Vitamins", "Vitamin C", "Vitamin C 1000 mg")
        assertTrue(ProgramUser.waitFor { user.shown<View>(category, R.id.rv_list).takeIf { it.width > 0 && it.height > 0 } } != null)
        // Its title, search and share stand in its toolbar's row.
        val bar = user.shown<View>(category, R.id.tool_bar)
        assertTrue(listOf(R.id.tv_title, R.id.img_search, R.id.img_share).all { box((bar.parent as View).findViewById(it)!!).top in box(bar).top until box(bar).bottom })
        // Its search: a picked suggestion is searched, and its product stays shown once the field holds the suggestion.
        user.backend("mana-search/marketplace/autocompletion", "PUT", """["probiotic drops for kids"]""")
        user.backend("mana-search/marketplace/search", "POST", """{"id": 5, "name": "Probiotic Drops for Kids", "currency": "SGD", "currency_symbol": "S$",
            "regular_price": "18.00", "price_include_tax": "19.62", "tax_percent": 9, "status": "active"}""")
        user.tap(category, category.getString(R.string.search))
        val search = user.next(category)
        search.findViewById<EditText>(R.id.search_edittext)!!.setText("probiotic")
        user.tap(search, "probiotic drops for kids")
        ProgramUser.waitFor(2000) { null }
        assertShows(search, "Probiotic Drops for Kids")
        // The heading "Suggestions" heads the suggestions only, not the results.
        assertFalse(user.screen(search), "\"${search.getString(R.string.search_global_fragment_tv_suggest)}\"" in user.screen(search))
        val product = user.open("evrovik://patient/marketplace/product/2")
        assertShows(product, "Vitamin C 1000 mg", "SGD 13.63")
        user.tap(product, product.getString(R.string.fragment_product_detail_iv_add))
        user.tap(product, product.getString(R.string.tv_add_cart))
        assertTrue(ProgramUser.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Item added" } } != null)
        user.tap(product, product.getString(R.string.fragment_product_detail_layout_cart))
        // The cart is opened by its app link, which Android hands to DeepLinkActivity.
        val cart = user.open(ProgramUser.waitFor { shadowOf(product).nextStartedActivity }!!.dataString!!)
        assertShows(cart, "Digital Thermometer")
        // A row's tick, tapped off, is drawn otherwise.
        fun tick() = (user.shown<ImageView>(cart, R.id.iv_selected).drawable.current as BitmapDrawable).bitmap.getPixel(0, 0)
        val ticked = tick()
        user.tap(cart, "Digital Thermometer")
        assertTrue(ProgramUser.waitFor { tick().takeIf { it != ticked } } != null)
        // The added product's row lies below the first on the small screen: the list scrolled to it, as a finger does.
        user.shown<View>(cart, R.id.rv_list).scrollBy(0, 400)
        assertShows(cart, "Vitamin C 1000 mg")
        // Devices, opened by its id as the shop's menu sends it, lists both its products, the cheaper first; Highest first turns them round.
        user.backend("marketplace/products", "POST", """{"id": 4, "category": "devices", "name": "Pulse Oximeter", "currency": "SGD", "currency_symbol": "S$",
            "regular_price": "15.00", "price_include_tax": "16.35", "tax_percent": 9, "status": "active"}""")
        val devices = user.open("evrovik://patient/marketplace/categories/2")
        fun inOrder(first: String, second: String) = assertTrue(user.screen(devices), ProgramUser.waitFor { user.screen(devices).takeIf { it.indexOf(first) in 0 until it.indexOf(second) } } != null)
        assertShows(devices, "Devices", "Digital Thermometer", "Pulse Oximeter", devices.getString(R.string.sort_lowest_first))
        inOrder("Pulse Oximeter", "Digital Thermometer")
        user.tap(devices, devices.getString(R.string.sort_lowest_first))
        user.tap(devices, devices.getString(R.string.sort_highest_first))
        inOrder("Digital Thermometer", "Pulse Oximeter")
    }

    @Test
    fun aScreeningPackageIsBookedForADateAndTimeAndItsUnpaidOrderIsToldToTheUser() {
        signIn()
        val product = user.open("evrovik://patient/marketplace/product/3")
        assertShows(product, "Basic Health Screening", "SGD 130.80")
        user.tap(product, product.getString(R.string.tv_buy))
        val input = user.next(product)
        assertShows(input, "Basic Health Screening", "Riverside Family Clinic", "Pat Lim", "pat.lim@example.com")
        user.tap(input, "Continue")
        val screen = user.shows(input, "Required")
        // The clinic isn't home based: no address is asked for, nor its want told.
        assertTrue(screen, "\"Required\"" in screen && "Pay now" !in screen && "residential address" !in screen)
        // The picker opens on the first day it allows; the user turns its time to 10:30 and is done.
        user.tap(input, input.getString(R.string.fragment_book_clinic_vist_tv_date_time))
        user.shown<TimePicker>(input, R.id.time_picker).apply { hour = 10; minute = 30 }
        user.tap(input, "Done")
        val booked = user.shows(input, "10:30 AM\"")
        assertTrue(booked, "10:30 AM\"" in booked && "Required" !in booked)
        // Continue takes no second tap within half a second of the first.
        user.tapAfterDelay(user.shown(input, R.id.btn_continue))
        assertShows(input, "Basic Health Screening", "S$ 130.80", "Pay now", "+65 91234567")
        user.tap(input, "Pay now")
        assertShows(input, "The payment was not made")
        // Going through, it is paid from the wallet: past its S$ 50.00 it is refused as the app words it, the balance kept; with S$ 200.00, it is paid and taken off.
        fun balance() = JsonParser.parseString(user.backend("manapay/payment-sources/mp-1")).asJsonObject["data"].asJsonObject["manapay"].asJsonObject["balance"].asInt
        user.server.paymentsSucceed = true
        user.tap(input, input.getString(R.string.dialog_positive))
        user.tapAfterDelay(user.shown(input, R.id.btn_purchase))
        assertShows(input, input.getString(R.string.you_dont_have_enought_balance))
        assertEquals(5000, balance())
        user.backend("manapay/payment-sources/2", "PATCH", """{"manapay": {"id": "mp-1", "user_id": 1, "type": "personal", "balance": 20000, "currency": "SGD", "is_active": true}}""")
        paidOrderShowsItsNumber(input, user.shown(input, R.id.btn_purchase))
        assertEquals(20000 - 13080, balance())
    }

    @Test
    fun theCartIsEstimatedForTheSavedDeliveryAddressAndItsUnpaidOrderIsToldToTheUser() {
        signIn()
        val cart = user.open("evrovik://patient/checkout")
        assertShows(cart, "Digital Thermometer", "S$ 43.38")
        // A row reads from its product's name down to the controls of its quantity; its price shows whole above the total bar.
        val price = user.shown<View>(cart, R.id.tv_price)
        assertTrue(box(user.shown(cart, R.id.tv_name)).top < box(user.shown(cart, R.id.iv_add)).top && box(price).bottom <= box(user.shown(cart, R.id.layout_total)).top)
        user.tap(cart, cart.getString(R.string.tv_checkout))
        val checkout = user.next(cart)
        assertShows(checkout, "Digital Thermometer", "x2", "Total: 2 items")
        val screen = user.shows(checkout, "Pat Lim")
        assertTrue(screen, "10 Orchard Road" in screen)
        // The estimate: the items, delivery, and their total, paid from the wallet.
        assertShows(checkout, "S$ 43.38", "S$ 5.00", "S$ 48.38", "S$ 50.00")
        user.tap(checkout, checkout.getString(R.string.tv_purchase))
        assertShows(checkout, "The payment was not made")
        val done = paidOrderShowsItsNumber(checkout, user.shown(checkout, R.id.tv_purchase))
        // Its detail, opened from there, shows its number, its items and the totals that its estimate worked out.
        user.tapAfterDelay(user.shown(done, R.id.btnOrderDetail))
        val detail = user.open(ProgramUser.waitFor { shadowOf(done).nextStartedActivity }!!.dataString!!)
        assertShows(detail, "MP-1003", "S$ 43.38", "S$ 48.38", "Digital Thermometer", "x2", "Total: 2 items")
        // Below them, where it goes and how it was paid, as checkout sent them.
        user.shown<View>(detail, R.id.rv_data).scrollBy(0, 2000)
        val shown = user.shows(detail, "10 Orchard Road, #05-01, Singapore 238826", "ManaPay")
        assertTrue(shown, "10 Orchard Road, #05-01, Singapore 238826" in shown && "\"ManaPay\"" in shown)
        // The address stands under its heading.
        assertTrue(shown, shown.indexOf("Delivery information") in 0 until shown.indexOf("10 Orchard Road"))
    }

    @Test
    fun orderHistoryAndAnOrdersDetailShowItsItemsAndTotals() {
        signIn()
        val history = user.start(OpenActivity2.getIntent(user.app, OrderHistoryFragment::class.java))
        assertShows(history, "Digital Thermometer, Vitamin C 1000 mg", "S$ 60.01", "2 items", "S$ 18.63", "1 item")
        val detail = user.open("evrovik://patient/marketplace/orders/1")
        assertShows(detail, "Digital Thermometer", "x2", "Vitamin C 1000 mg", "x1", "S$ 55.01", "Total: 3 items", "S$ 60.01", "MP-1001", "02 Oct, 2026")
    }

    @Test
    fun anOrdersDeliveryStatusLeadsToTheSupportChatsWhereAMessageIsSentAndARequestMade() {
        user.backend("teleconsult/customer-supports/1", "PATCH", """{"conversation": {"id": 31, "channel_id": "support-31", "participant": {"unread_count": 2}}}""")
        signIn()
        val history = user.start(OpenActivity2.getIntent(user.app, OrderHistoryFragment::class.java))
        user.tap(history, history.getString(R.string.tv_delivery_status))
        val status = user.next(history)
        user.tap(status, status.getString(R.string.contact_support_gs))
        val support = user.next(status)
        assertShows(support, "Evrovik Care", "My thermometer arrived without batteries", "Active", "Order Desk", "Ended")
        // The active request's unread badge holds its "2", at the row's end.
        val badge = user.shown<TextView>(support, R.id.tv_no_unread_message)
        assertTrue(badge.text.toString() == "2" && badge.width >= badge.height && box(badge).left > badge.rootView.width / 2)
        user.tap(support, "Evrovik Care")
        val chat = user.next(support)
        assertShows(chat, "Hello, how can we help?", "We will send the batteries today")
        // The support's name heads its messages.
        val name = user.shown<TextView>(chat, R.id.tv_name)
        assertEquals("Evrovik Care", name.text.toString())
        // Its message stands right under it: the reply's views, shown only for a reply, leave no blank space over it.
        val gap = box((name.parent as View).findViewById(R.id.tv_message)!!).top - box(name).bottom
        assertTrue("$gap px over the message", gap in 0 until name.height)
        // A blank message can't be sent; a typed one is published on the request's channel.
        chat.findViewById<EditText>(R.id.edt_input)!!.setText("   ")
        assertFalse(chat.findViewById<View>(R.id.btn_send)!!.isEnabled)
        user.awaitPubNub()
        chat.findViewById<EditText>(R.id.edt_input)!!.setText("Thank you")
        user.tap(chat, chat.getString(R.string.btn_send))
        assertShows(chat, "Thank you", "Delivered")
        // "Delivered" and its tick stand at the right, under her own.
        assertTrue(listOf(R.id.tv_send_state, R.id.ic_sent).map { user.shown<View>(chat, it) }.all { box(it).right > chat.window.decorView.width * 3 / 4 })
        assertTrue(user.backend("v2/subscribe/sub-standin/support-31/0?tt=1&auth=" + user.server.pubNub.grant()).contains("Thank you"))
        // Back from the chat, its messages are read: the request list she comes back to (not reloaded), and the list opened again, count none of them unread.
        user.back(chat)
        ProgramUser.waitFor { user.backend("teleconsult/messages/read").takeIf { "\"conversation_id\":31" in it } }
        fun noneUnread(list: Activity) = list.findViewById<RecyclerView>(R.id.rv_main)!!.let { rows -> ProgramUser.waitFor { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_no_unread_message)!! }.none { it.isShown && it.text.toString() != "0" }.takeIf { it } } }
        assertNotNull("the list come back to shows an unread badge", noneUnread(support))
        user.tap(status, status.getString(R.string.contact_support_gs))
        val again = user.next(status)
        assertShows(again, "Evrovik Care", "Order Desk")
        assertNotNull(noneUnread(again))
        // A new request: an empty form can't be submitted; a filled one is created and its chat opens.
        user.tap(support, support.getString(R.string.btn_new_request))
        val create = user.next(support)
        assertFalse(create.findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        create.findViewById<EditText>(R.id.input_issue)!!.setText("Magnesium bottle seal was broken on arrival")
        user.tap(create, create.getString(R.string.btn_submit))
        val newChat = user.next(create)
        val request = JsonParser.parseString(user.backend("teleconsult/customer-supports")).asJsonObject["data"].asJsonArray.last().asJsonObject
        assertEquals("Magnesium bottle seal was broken on arrival", request["reason"].asString)
        // Its chat takes the conversation that the server gave it (one without it had no channel to send on).
        val channel = request["conversation"].asJsonObject["channel_id"].asString
        assertEquals(channel, ProgramUser.waitFor { user.fragments(newChat as FragmentActivity).filterIsInstance<OnlineSupportChatFragment>().firstOrNull()?.viewModel?.conv?.channelId })
        // With no earlier messages to load, no loading spinner stands over the new chat.
        assertEquals(View.GONE, newChat.findViewById<View>(R.id.pgbTop)!!.visibility)
    }

    @Test
    fun anApprovedMedicineRequestIsBoughtWithTheCardOnceTheWalletFallsShort() {
        signIn()
        val request = user.start(OpenActivity2.getIntent(user.app, MedicineRequestFragment::class.java,
            MedicineRequestFragment.createBundle(MedicineRequestInfo("1", "approved", null, "SGD", null), "Medicines")))
        assertShows(request, "Total: 3 items", "S$ 57.01", "Digital Thermometer", "Vitamin C 1000 mg")
        assertTrue(ProgramUser.waitFor { user.shown<View>(request, R.id.rv_list).takeIf { it.width > 0 && it.height > 0 } } != null)
        // The title heads the list; the total stands above Checkout.
        assertTrue(box(user.shown(request, R.id.tv_title)).top < box(user.shown(request, R.id.rv_list)).top && box(user.shown(request, R.id.tv_total_price)).top < box(user.shown(request, R.id.tv_checkout)).top)
        user.tap(request, request.getString(R.string.tv_checkout))
        assertShows(request, "Digital Thermometer", "Vitamin C 1000 mg", "S$ 57.01", "S$ 62.01", "S$ 50.00")
        // The wallet holds less than the total: the app asks for a top-up; the user closes that and picks the card.
        user.tap(request, request.getString(R.string.tv_purchase))
        assertShows(request, "Please top up S$ 62.01 to continue.")
        user.tap(request, request.getString(R.string.dialog_new_consult_request_iv_close))
        user.tap(request, user.shown<TextView>(request, R.id.tvBalance).text.toString())
        user.tap(request, "•••• 4242")
        assertShows(request, "•••• •••• 4242")
        // The purchase button takes one tap each half second.
        user.tapAfterDelay(user.shown(request, R.id.tv_purchase))
        assertShows(request, "The payment was not made")
        val done = paidOrderShowsItsNumber(request, user.shown(request, R.id.tv_purchase))
        // The order's detail lists the requested medicines it was placed with.
        user.tapAfterDelay(user.shown(done, R.id.btnOrderDetail))
        assertShows(user.open(ProgramUser.waitFor { shadowOf(done).nextStartedActivity }!!.dataString!!), "MP-1003", "Digital Thermometer", "Vitamin C 1000 mg", "Total: 3 items")
        // Paid, the request lists its fees: each row screen wide, its amount apart from its label.
        val paid = user.start(OpenActivity2.getIntent(user.app, MedicineRequestFragment::class.java,
            MedicineRequestFragment.createBundle(MedicineRequestInfo("1", "approved", "paid", "SGD", null), "Medicines")))
        val fees = ProgramUser.waitFor { views(user.shown(paid, R.id.rv_list)).filterIsInstance<WidgetTwoColumnString>().takeIf { it.size >= 3 && it.all { f -> f.width > 0 } } }
        assertTrue(fees?.joinToString { "${it.tvStart.text} ${box(it.tvStart)} ${it.tvEnd.text} ${box(it.tvEnd)}" } ?: user.screen(paid), fees != null && fees.all { it.width == it.rootView.width && box(it.tvEnd).left > box(it.tvStart).right })
    }
}
