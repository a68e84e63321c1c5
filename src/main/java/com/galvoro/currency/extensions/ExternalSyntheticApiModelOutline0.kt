package com.galvoro.currency.extensions
