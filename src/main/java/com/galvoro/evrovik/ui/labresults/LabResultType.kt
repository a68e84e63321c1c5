package com.galvoro.evrovik.ui.labresults

/** Which list the lab-results screen shows; passed by ordinal (see LabResultListFragment.extractData). */
enum class LabResultType {
    NORMAL,
    I_NOTE
}
