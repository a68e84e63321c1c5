package com.evrovik.entities.manasocial.enums

// code is the "attribute" query of profiles/random-attribute
enum class RandomAttributeEnum(val code: String) {
    NICKNAME("nickname"),
    AVATAR("avatar")
}
