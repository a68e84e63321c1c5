package com.galvoro.compose.common.values

import androidx.compose.ui.graphics.Color

val Gray_c2c = Color(0xFFc2c2c2) // #c2c2c2
val Gray_db = Color(0xFFdbdbdb) // #dbdbdb :最淡的灰色
val Gray_ec = Color(0xFFececec) // #ececec
val Gray_e6 = Color(0xFFe6e6e6) // #e6e6e6 :中等浅的灰色
val Gray_808080 = Color(0xFF808080) // #808080 :酸洗灰色
val Gray_f0f0f0 = Color(0xFFf0f0f0) // #f0f0f0
val Gray_FDEDEE = Color(0xFFFDEDEE) // #FDEDEE
val Gray_DEE5EB = Color(0xFFDEE5EB) // #DEE5EB
val Gray_EFF2F5 = Color(0xFFEFF2F5) // #EFF2F5
val Gray_F0F2F5 = Color(0xFFF0F2F5) // #F0F2F5
val Gray_F4F7FA = Color(0xFFF4F7FA) // #F4F7FA
val Gray_6A7882 = Color(0xFF6A7882) // #6A7882
val Gray_C3CED6 = Color(0xFFC3CED6) // #C3CED6
val Gray_F8F7F5 = Color(0xFFF8F7F5) // #F8F7F5
val Gray_F6F0EA = Color(0xFFF6F0EA) // #F6F0EA
val Gray_8596A3 = Color(0xFF8596A3) // #8596A3
val Gray_D4D4D4 = Color(0xFFD4D4D4) // #D4D4D4
val Gray_505A62 = Color(0xFF505A62) // #505A62
val Gray_7C7D91 = Color(0xFF7C7D91) // #7C7D91
val Gray_2F3234 = Color(0xFF2F3234) // #2F3234
val Black_2727 = Color(0xFF272727) // #272727
val White_f0f3f5 = Color(0xFFf0f3f5) // #F0F3F5

//BLUE
val Main_blue = Color(0xFF0984E3)
val Blue_eaf5fe = Color(0xFFEAF5FE)
val Blue_80d0ff = Color(0xFF80D0FF)
val Blue_0b72d9 = Color(0xFF0B72D9)
val Blue_0984E3 = Color(0xFF0984E3) // #0984E3
val Blue_875EFA = Color(0xFF875EFA)
val Blue_1DB5DF = Color(0xFF1DB5DF)
val Blue_A7D6FB = Color(0xFFA7D6FB)
val Blue_566FE5 = Color(0xFF566FE5) // #566FE5

val Blue_243DAE = Color(0xFF243DAE)  // 深蓝
val Blue_EBF6FE = Color(0xFFEBF6FE) // #ebf6fe：淡蓝
val BLUE_3 = Color(0xFF30a1f9)
/**
 * Alpha 0x99 is 153/255, which is about 60% opacity.
 */
val Blue_99A5E1F2 = Color(0x99A5E1F2) // #99a5e1f2 : 淡蓝
val Blue_206397 = Color(0xFF206397)
// GRAY
val GRAY_1 = Color(0xFFdbdbdb) // #dbdbdb :灰色
// BLACK
val BLACK_1 = Color(0xFF1b1e21) // #1b1e21

// RED
val Red_CB2027 = Color(0xFFCB2027)
val Red_F55156 = Color(0xFFF55156)
val Red_99FAA8AB = Color(0x99FAA8AB)
val Red_F13931 = Color(0xFFF13931)
/**
 * This color carries 0x99 alpha, so it is about 60% opaque even though the name omits the alpha.
 */
val Orange_FDD3D5 = Color(0x99FDD3D5)// #99fdd3d5

val Ping_F273AA = Color(0xFFf273aa) // #f273aa :粉色

// GREEN
val Green_1CA762 = Color(0xFF1CA762) // #1CA762 : 绿色
val Green_24D07A = Color(0xFF24D07A) // #24D07A ：淡绿色
val Green_E8FAF1 = Color(0xFFE8FAF1)
val Green_99A7ECCA = Color(0x99A7ECCA)

// YELLOW
val yellow_FFAB00 = Color(0xffffab00) // #FFAB00：黄色
val yellow_FFF4E5 = Color(0xFFFFF4E5) // #FFF4E5
val yellow_99FFEECC = Color(0x99FFEECC) //#99FFEECC

val bg_main_toolbar = Color(0xFF0984E3) //#0984E3
val bg_search_field_toolbar = Color(0xFF0669D4) // #0669D4
val Switch_track_unselected = Color(0xFFECECEC)  // #ECECEC：Switch的track未选中的色值


/**
 * parseColor takes "#RRGGBB" or "#AARRGGBB". It throws IllegalArgumentException for unparseable
 * strings, including empty ones.
 */
val String.hexToColor: Color
    get() {
        return Color(android.graphics.Color.parseColor(this))
    }

/**
 * This behaves the same as hexToColor and throws the same way.
 */
val String.toColor: Color
    get() = Color(android.graphics.Color.parseColor(this))
