/*
 * Checks how MaNaCareDataSource.fetchMyInfo handles HTTP failures, with every ManaCareService call
 * faked to throw an HttpException carrying a chosen status and JSON body. A 404 whose errors.id is
 * EMPLOYEE_NOT_FOUND becomes a null result. A 500 reaches the caller with its status code intact.
 */
package com.galvoro.evrovik.data.source

import com.evrovik.api.service.ManaCareService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaNaCareDataSourceTest {
    private fun failingService(code: Int, body: String) = Proxy.newProxyInstance(
        ManaCareService::class.java.classLoader, arrayOf(ManaCareService::class.java)
    ) { _, _, _ ->
        throw HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))
    } as ManaCareService

    @Test
    fun employeeNotFoundMeansNoInfoAndOtherErrorsAreRethrown() = runBlocking {
        val notEmployee = failingService(404, """{"errors":{"id":"EMPLOYEE_NOT_FOUND"}}""")
        assertNull(MaNaCareDataSource(notEmployee).fetchMyInfo())

        val failure = runCatching { MaNaCareDataSource(failingService(500, "{}")).fetchMyInfo() }.exceptionOrNull()
        assertEquals(500, (failure as HttpException).code())
    }
}
