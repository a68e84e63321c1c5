/*
 * Wraps each doctor e-certificate endpoint call as a function-typed constructor property, so
 * callers use one repository whether responses come from the network or from bundled JSON files.
 * The companion builds the two variants: createMockImpl parses asset files through MockAPITool,
 * and createRealImpl forwards to DoctorEmcService, adapting arguments where the service signature
 * differs. The public methods only invoke the matching property, so a call flows from method to
 * property lambda to the mock or service Single. No state is shared beyond the fifteen functions
 * fixed at construction.
 */
package com.galvoro.chat.data

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.galvoro.chat.data.emc.ApiCertBody
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.emc.EmcQualification
import com.galvoro.chat.data.emc.LatestMCInfo
import com.galvoro.chat.data.emc.MCType
import com.galvoro.chat.data.emc.MCTypeBody
import com.galvoro.chat.data.emc.McFee
import com.galvoro.chat.data.emc.McFeeBody
import com.galvoro.chat.data.emc.PreviewMCBody
import com.galvoro.chat.data.emc.QualificationBody
import com.galvoro.chat.data.emc.SignFileInfo
import com.galvoro.chat.data.emc.TotalCert
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.core.util.MockAPITool
import com.galvoro.core.util.Utils
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Each property is a public val holding one endpoint call. The factories pass them by position, so
 * a new endpoint must be added at the same position in the constructor, createMockImpl and
 * createRealImpl. The trailing comments say what the Int arguments mean.
 */
class DoctorEmcRepo(
    val getMCTypes: () -> Single<ObjectList<MCType>>,
    val createMCType: (MCTypeBody) -> Single<ObjectItem<MCType>>,
    val updateMCType: (String, MCTypeBody) -> Single<ObjectItem<MCType>>,
    val deleteMCType: (String) -> Single<DoctorEmcService.ApiError>,
    val getLatestCertInfo: () -> Single<ObjectItem<LatestMCInfo>>,
    val getCertDetail: (String) -> Single<ObjectItem<CertDetail>>,
    val getPreview: (PreviewMCBody) -> Single<ResponseBody>,
    val updateCert: (Int, ApiCertBody) -> Single<ObjectItem<Any>>,
    val getMcFee: (Int) -> Single<ObjectItem<McFee>>, // doctorId
    val updateMcFee: (Int, McFeeBody) -> Single<ObjectItem<McFee>>, // doctorId
    val getTotalCert: (Int) -> Single<ObjectItem<TotalCert>>,
    val getQualification: (Int) -> Single<ObjectItem<EmcQualification>>, // doctorId
    val postQualifications: (Int, QualificationBody) -> Single<ObjectItem<EmcQualification>>, // doctorId
    val getDigiMCTypes: (Int?, Int?) -> Single<ObjectList<MCType>>, // (page, pageSize)
    val updateDigiCert: (Int, RequestBody) -> Single<ObjectItem<Any>>,
) {
    companion object {
        /**
         * Every lambda ignores its arguments and returns the parsed content of a fixed asset path,
         * so mock updates never reflect what was sent. Several entries read get_cert_types.json
         * but decode it into different TypeTokens. The anonymous TypeToken subclass keeps the full
         * generic type, such as ObjectList<MCType>, which a plain class literal would erase. The
         * preview entry skips parsing and wraps the raw file text in a ResponseBody, and orEmpty
         * turns a null read into an empty body.
         */
        fun createMockImpl(mockTool: MockAPITool) = DoctorEmcRepo(
            { mockTool.createMock("mock/api/chat/emc/get_cert_types.json", object : TypeToken<ObjectList<MCType>>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/get_cert_types.json", object : TypeToken<ObjectItem<MCType>>() {}.type) },
            { _, _ -> mockTool.createMock("mock/api/chat/emc/get_cert_types.json", object : TypeToken<ObjectItem<MCType>>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/delete_type.json", object : TypeToken<DoctorEmcService.ApiError>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/latest_mc_info.json", object : TypeToken<ObjectItem<LatestMCInfo>>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/get_cert_types.json", object : TypeToken<ObjectItem<CertDetail>>() {}.type) },
            { Single.just(Utils.readAssetFile(mockTool.context, "mock/api/chat/emc/get_cert_types.json").orEmpty().toResponseBody()) },
            { _, _ -> mockTool.createMock("mock/api/chat/emc/get_cert_types.json", object : TypeToken<ObjectItem<Any>>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/get_fee.json", object : TypeToken<ObjectItem<McFee>>() {}.type) },
            { _, _ -> mockTool.createMock("mock/api/chat/emc/get_fee.json", object : TypeToken<ObjectItem<McFee>>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/get_total_cert.json", object : TypeToken<ObjectItem<TotalCert>>() {}.type) },
            { mockTool.createMock("mock/api/chat/emc/get_signature.json", object : TypeToken<ObjectItem<EmcQualification>>() {}.type) },
            { _, _ -> mockTool.createMock("mock/api/chat/emc/get_signature.json", object : TypeToken<ObjectItem<EmcQualification>>() {}.type) },
            { _, _ -> mockTool.createMock("mock/api/chat/emc/get_digi_types.json", object : TypeToken<ObjectList<MCType>>() {}.type) },
            { _, _ -> mockTool.createMock("mock/api/chat/emc/get_cert_types.json", object : TypeToken<ObjectItem<Any>>() {}.type) },
        )

        /**
         * Most entries are bound references to DoctorEmcService, and lambdas are used where the
         * shapes differ. getPreview spreads the PreviewMCBody fields into eleven separate service
         * arguments. updateCert and updateDigiCert turn the Int certId into a String, so 42
         * becomes "42".
         */
        fun createRealImpl(service: DoctorEmcService) = DoctorEmcRepo(
            service::getMCTypes,
            service::createMCType,
            { typeId, mcTypeBody -> service.updateMCType(typeId, mcTypeBody) },
            service::deleteMCType,
            service::getLatestCert,
            service::getCertDetail,
            { getPreviewParams ->
                service.getPreview(
                    getPreviewParams.patientName,
                    getPreviewParams.patientNRIC,
                    getPreviewParams.days,
                    getPreviewParams.startDate,
                    getPreviewParams.certTypeId,
                    getPreviewParams.signFileId,
                    getPreviewParams.clinicId,
                    getPreviewParams.patientId,
                    getPreviewParams.qualification,
                    getPreviewParams.diagnosis,
                    getPreviewParams.forPatientId,
                )
            },
            { certId, body -> service.updateCert(certId.toString(), body) },
            service::getMCFee,
            { doctorId, mcFeeBody -> service.updateMCFee(doctorId, mcFeeBody) },
            service::getTotalCert,
            service::getQualifications,
            { doctorId, body -> service.postQualification(doctorId, body) },
            { page, pageSize -> service.getDigiMCTypes(page, pageSize) },
            { certId, body -> service.updateDigiCert(certId.toString(), body) },
        )
    }

    /**
     * Each method forwards to the property with the matching name. The explicit invoke is needed
     * because a bare getMCTypes() inside the class resolves to this member function rather than
     * the property, and so would call itself.
     */
    fun getMCTypes(): Single<ObjectList<MCType>> = getMCTypes.invoke()
    fun createMCType(mcTypebody: MCTypeBody): Single<ObjectItem<MCType>> = createMCType.invoke(mcTypebody)
    fun updateMCType(typeId: String, mcTypeBody: MCTypeBody): Single<ObjectItem<MCType>> =
        updateMCType.invoke(typeId, mcTypeBody)

    /**
     * The method is spelled deleteMcType, while the property it invokes is deleteMCType, so both
     * names are public on the class.
     */
    fun deleteMcType(typeId: String): Single<DoctorEmcService.ApiError> = deleteMCType.invoke(typeId)

    fun getLatestCertInfo(): Single<ObjectItem<LatestMCInfo>> = getLatestCertInfo.invoke()

    fun getCertDetail(certId: String): Single<ObjectItem<CertDetail>> = getCertDetail.invoke(certId)
    /**
     * The result is a raw ResponseBody rather than a parsed ObjectItem, so the caller reads the
     * preview content itself.
     */
    fun getPreview(body: PreviewMCBody): Single<ResponseBody> = getPreview.invoke(body)


    /**
     * certId stays an Int here; only the real implementation converts it to the String the service
     * takes.
     */
    fun updateCert(certId: Int, body: ApiCertBody): Single<ObjectItem<Any>> = updateCert.invoke(certId, body)

    /**
     * Both fee methods key on doctorId; the mock returns get_fee.json whatever the id or body.
     */
    fun getMCFee(doctorId: Int): Single<ObjectItem<McFee>> = getMcFee.invoke(doctorId)
    fun updateMCFee(doctorId: Int, mcTypeBody: McFeeBody): Single<ObjectItem<McFee>> =
        updateMcFee.invoke(doctorId, mcTypeBody)

    fun getTotalCert(doctorId: Int): Single<ObjectItem<TotalCert>> = getTotalCert.invoke(doctorId)
    /**
     * The mock serves get_signature.json for both reading and posting qualifications, so a posted
     * body is not echoed back.
     */
    fun getQualification(doctorId: Int): Single<ObjectItem<EmcQualification>> =
        getQualification.invoke(doctorId)

    fun postQualifications(doctorId: Int, body: QualificationBody): Single<ObjectItem<EmcQualification>> =
        postQualifications.invoke(doctorId, body)

    /**
     * page and pageSize may be null and are passed on unchanged; the mock ignores both and always
     * returns get_digi_types.json.
     */
    fun getDigiMCTypes(page: Int?, pageSize: Int?): Single<ObjectList<MCType>> = getDigiMCTypes.invoke(page, pageSize)
    /**
     * Unlike updateCert, the body is an okhttp RequestBody the caller builds, and the mock ignores
     * it.
     */
    fun updateDigiCert(certId: Int, body: RequestBody): Single<ObjectItem<Any>> = updateDigiCert.invoke(certId, body)
}
