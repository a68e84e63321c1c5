/*
 * Checks MsgUtils.getErrMessage. For an HTTP error it reads the data object of the JSON body and
 * returns its message field, or the field named by the third argument. It falls back to the
 * data-format text when the body can't be parsed, and it maps an unknown-host failure to the
 * no-internet text.
 */
package com.galvoro.core.mvvm

import android.app.Application
import com.galvoro.core.R
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsgUtilsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a Retrofit 400 error whose body is the given raw string.
     */
    private fun httpError(body: String) = HttpException(Response.error<Any>(400, body.toResponseBody()))

    @Test
    fun anHttpErrorShowsTheMessageOfItsBodyAndAnUnreadableBodyTheDataFormatText() {
        assertEquals("Coupon expired", MsgUtils.getErrMessage(context, httpError("""{"data":{"id":"X","message":"Coupon expired"}}""")))
        // Passing id returns the id field instead of message.
        assertEquals("X", MsgUtils.getErrMessage(context, httpError("""{"data":{"id":"X","message":"m"}}"""), "id"))
        // The truncated JSON can't be parsed, so the generic data-format text is returned.
        assertEquals(context.getString(R.string.msg_error_data_format), MsgUtils.getErrMessage(context, httpError("""{"message":""")))
    }

    @Test
    fun aConnectionFailureShowsTheNoInternetText() {
        assertEquals(context.getString(R.string.msg_no_internet), MsgUtils.getErrMessage(context, UnknownHostException()))
    }
}
