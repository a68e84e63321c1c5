/*
 * Checks RemoteBundle as parsed by Gson from an ObjectList. The full URLs end in a slash, as
 * Retrofit base URLs require. isValid needs both a prefix and a non-empty iam_url.
 */
package com.galvoro.developer.data.response

import com.evrovik.entities.common.ObjectList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteBundleTest {

    @Test
    fun bundlesFromTheListGiveRetrofitBaseUrlsAndNeedANameAndASignInAddress() {
        val json = """{"data":[{"prefix":"dev","iam_url":"http://127.0.0.1:8080/iam","file_url":"http://127.0.0.1:8080/file/"},
            {"prefix":"broken","iam_url":""}]}"""
        val bundles = Gson().fromJson<ObjectList<RemoteBundle>>(json, object : TypeToken<ObjectList<RemoteBundle>>() {}.type).data

        // A missing trailing slash is appended.
        assertEquals("http://127.0.0.1:8080/iam/", bundles[0].fullIamUrl)
        // A slash that is already there is kept, not doubled.
        assertEquals("http://127.0.0.1:8080/file/", bundles[0].fullFileUrl)
        assertTrue(bundles[0].isValid)
        // A blank iam_url makes the bundle invalid.
        assertFalse(bundles[1].isValid)
        // An iam URL with no prefix is invalid too.
        assertFalse(RemoteBundle(iamUrl = "http://127.0.0.1").isValid)
    }
}
