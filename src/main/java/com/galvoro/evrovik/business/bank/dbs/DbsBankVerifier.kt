/*
 * Recognises DBS cards by comparing the first six characters of a card number against a fixed
 * prefix list. Dev and sat builds extend that list with one extra prefix when an instance is
 * constructed.
 */
package com.galvoro.evrovik.business.bank.dbs

import com.galvoro.evrovik.BuildConfig
import com.galvoro.evrovik.business.bank.IBankVerifier

class DbsBankVerifier : IBankVerifier {

    companion object {
        const val preCardNumberFake = "424242"
        const val preNumLength = preCardNumberFake.length
        /**
         * Held in the companion and mutable so the init block can append to it; all instances see
         * the same list.
         */
        val preNumOfDbsCards = mutableListOf("377910", "377911", "401938", "405542", "409636", "410852", "411911", "415735", "415736", "416335", "419031", "425895", "428425", "430981", "436369", "436370", "436371", "436372", "436391", "437450", "437451", "437456", "442352", "442355", "448533", "450170", "450171", "451834", "451835", "453950", "455621", "455622", "457968", "457970", "458769", "460238", "462845", "463237", "465883", "465884", "468236", "476073", "479134", "489047", "492103", "510217", "510249", "512021", "512422", "515687", "522846", "525644", "526471", "528912", "539657", "540042", "540235", "540571", "540804", "541069", "541070", "541616", "541819", "542089", "545278", "545279", "548368", "548369", "552038", "552129", "554797", "554827", "558702", "558804", "624391")
    }

    init {
        // For test in dev/sat only
        if (BuildConfig.FLAVOR.equals("sat",ignoreCase = true)||BuildConfig.FLAVOR.equals("dev",ignoreCase = true)) {
            preNumOfDbsCards.add(preCardNumberFake)
        }
    }

    override fun isValid(cardNumber: String?): Boolean {
        cardNumber?.let {
            // Null input and numbers shorter than six characters never match; e.g. "4019381234"
            // yields prefix "401938", which is in the list, so it returns true.
            return if(it.length >= preNumLength){
                val pre = it.substring(0, preNumLength)
                preNumOfDbsCards.contains(pre)
            }else{
                false
            }
        }
        return false
    }
}
