package com.galvoro.core.util

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Type

/**
 * Creates mock API responses from dummy JSON data stored in asset files
 */
class MockAPITool(val context: Context) {
    
    /**
     * Create mock api which returning object of oClass
     */
    fun <T> createMock(assetFile: String, oClass: Class<T>): Single<T> {
        // The asset is read and parsed when createMock is called, not on subscription, so a
        // malformed file throws here.
        return Single.just(Gson().fromJson(Utils.readAssetFile(context, assetFile), oClass))
    }
    
    /**
     * Create mock api which returning object of oType
     */
    fun <T> createMock(assetFile: String, oType: Type): Single<T> {
        // T is chosen by the caller and must match oType.
        return Single.just(Gson().fromJson(Utils.readAssetFile(context, assetFile), oType))
    }
}
