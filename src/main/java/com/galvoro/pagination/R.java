package com.galvoro.pagination;

public final class R {
}
