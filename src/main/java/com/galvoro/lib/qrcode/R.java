package com.galvoro.lib.qrcode;

public final class R {
}
