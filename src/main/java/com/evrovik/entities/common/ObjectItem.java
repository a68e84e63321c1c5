package com.evrovik.entities.common;

import com.google.gson.annotations.SerializedName;

/**
 * The single-object envelope: the payload sits under "data". Without a "data" key (or when built
 * with the no-arg constructor) data stays null.
 */
public class ObjectItem<T> {

    @SerializedName("data")
    public T data;

    @SerializedName("meta")
    public Meta meta;

    public ObjectItem() {
    }
}
