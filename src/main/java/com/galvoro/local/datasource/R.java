package com.galvoro.local.datasource;

public final class R {
}
