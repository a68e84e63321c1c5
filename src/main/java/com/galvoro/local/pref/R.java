package com.galvoro.local.pref;

public final class R {
}
