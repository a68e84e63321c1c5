package com.evrovik.manasocial.advice_awaiting
