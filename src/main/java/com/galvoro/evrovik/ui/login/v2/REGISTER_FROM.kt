package com.galvoro.evrovik.ui.login.v2

const val QUERY_CODE = "code"
const val QUERY_REFERRAL_TYPE = "referral_type"
const val QUERY_REFERRAL_CODE = "referral_code"
