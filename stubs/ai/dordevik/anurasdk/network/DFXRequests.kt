// Stand-in for the Anura SDK: a WebSocket request to DeepAffex. Its bytes are the action code,
// a ten-character request id and the JSON parameters; a retried request gets a new id.
package ai.dordevik.anurasdk.network

abstract class DFXRequest {
    @get:JvmName("actionIdValue")
    var actionId: Int = 0
    @get:JvmName("byteArrayValue")
    protected var byteArray: ByteArray = ByteArray(0)
    private var requestId: String = ""

    /** Makes a new request id from the action (random letters and digits, ten characters in all). */
    protected fun generateRequestId(actionId: Int): String {
        val action = actionId.toString()
        requestId = getRandomString(REQUEST_ID_LENGTH - action.length) + action
        return requestId
    }

    fun getRequestId(): String = requestId

    fun getActionId(): Int = actionId

    fun getByteArray(): ByteArray = byteArray

    /** Replaces the request id in the bytes with a new one. */
    fun updateRequestId() {
        val prefix = "$actionId ".length
        val newId = generateRequestId(actionId).toByteArray()
        byteArray = byteArray.copyOf().also { newId.copyInto(it, prefix) }
    }

    companion object {
        const val REQUEST_ID_LENGTH = 10
    }
}

/** Action 504: create a measurement of the given study. */
internal class DFXRequestCreateMeasurements(studyID: String, userProfileId: String?, resolution: Int, partnerID: String?) : DFXRequest() {
    init {
        actionId = DeepFXClient.Action.CreateMeasurements.value()
        val params = HashMap<String, Any?>().apply {
            put("StudyID", studyID)
            put("Resolution", resolution)
            if (userProfileId != null) put("UserProfileID", userProfileId)
            if (partnerID != null) put("PartnerID", partnerID)
        }
        byteArray = DeepFXClient.Action.CreateMeasurements.toByteArray() + generateRequestId(actionId).toByteArray() +
            org.json.JSONObject(params as Map<*, *>).toString().toByteArray()
    }
}

/** Action 506: add one chunk of data to a measurement. */
internal class DFXRequestMeasurementData(measurementID: String, payload: ByteArray?, action: String) : DFXRequest() {
    init {
        actionId = DeepFXClient.Action.MeasurementsData.value()
        val request = MeasurementAddDataRequest(hashMapOf("ID" to measurementID), action,
            java.util.Base64.getEncoder().encodeToString(payload ?: ByteArray(0)))
        byteArray = DeepFXClient.Action.MeasurementsData.toByteArray() + generateRequestId(actionId).toByteArray() + request.toByteArray()
    }
}
