package com.galvoro.evrovik.ui.home.homemain.v2
