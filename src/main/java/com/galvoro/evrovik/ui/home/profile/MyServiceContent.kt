package com.galvoro.evrovik.ui.home.profile

/**
 * The services the profile tab opens (see onClickMyService).
 */
enum class MyServiceContent {
    CLINIC_VISIT,
    BLOOD_PRESSURE,
    LAB_RESULT,
    INSTRUCTION_NOTE,
    MY_TRANSACTION,
    ORDER_HISTORY,
    MY_FILE,
    MY_REWARD
}
