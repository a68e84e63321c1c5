package com.galvoro.evrovik.ui.manacare.locategp.v2
