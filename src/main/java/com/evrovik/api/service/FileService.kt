package com.evrovik.api.service

import com.evrovik.api.model.ConsultMedia
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.consult.Media
import com.evrovik.entities.file.ExtFileInfo
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FileService {
    /**
     * دریافت فایل ثبت شده
     *
     * @param url آدرس دانلود فایلی که قرار است دانلود شود
     */
    @GET
    fun downloadFileFromService(@Url url: String?): Single<ResponseBody?>

    /**
     * دریافت فایل ثبت شده
     *
     * @param url آدرس دانلود فایلی که قرار است دانلود شود
     */
    @GET
    @Headers("@: NoAuth")
    fun downloadFileWithoutAuth(@Url url: String?): Single<ResponseBody?>

    /**
     * دریافت فایل ثبت شده با همین درخواست سرویس
     *
     * @param url آدرس دانلود فایلی که قرار است دانلود شود
     */
    @GET
    suspend fun downloadFileSync(@Url url: String?): ResponseBody?

    /**
     * بارگزاری فایل
     *
     * @param file فایلی که قرار است بارگزاری شود
     */
    @Multipart
    @POST("files")
    fun uploadFile(@Part file: MultipartBody.Part?,
                   @Part("is_public") isPublic: RequestBody?,
                   @Part("comment") comment: RequestBody?,
                   @Part("tags") tags: RequestBody?): Single<ConsultMedia>

    /**
     * دریافت اطلاعات فایل مشاوره ای
     * @param fileUUID شناسه فایل مشاوره
     */
    @GET("files/{file_uuid}/info")
    fun getFileInfo(@Path("file_uuid") fileUUID: String?): Single<Media?>


    /**
     * بارگزاری فایل
     *
     * @param file فایلی که قرار است بارگزاری شود
     */
    @Multipart
    @POST("files")
    fun uploadFileNewWay(@Part file: MultipartBody.Part?,
                         @Part("is_public") isPublic: RequestBody?,
                         @Part("comment") comment: RequestBody?): Single<Media?>

    /**
     * بارگزاری فایل
     *
     * @param file فایلی که قرار است بارگزاری شود
     */
    @Multipart
    @POST("files")
    fun uploadFileNewWay(@Part file: MultipartBody.Part?,
                         @Part("is_public") isPublic: RequestBody?): Single<Media?>

    /**
     * بارگزاری فایل
     *
     * @param file فایلی که قرار است بارگزاری شود
     */
    @Multipart
    @POST("files")
    suspend fun uploadFileSync(@Part file: MultipartBody.Part?,
                               @Part("is_public") isPublic: RequestBody?
    ): Media


    @GET("files/{file_uuid}")
    suspend fun downInternalFile(@Path("file_uuid") fileUUID: String?): ResponseBody?

    @GET("files")
    suspend fun getMyFiles(@Query("page") page: Int,
                           @Query("page_size") pageSize: Int): ObjectList<ExtFileInfo>?


    /**
     * دریافت فایل ثبت شده
     *
     * @param url آدرس دانلود فایلی که قرار است دانلود شود
     */
    @GET
    suspend fun downloadFile(@Url url: String?): Response<ResponseBody?>?
}
