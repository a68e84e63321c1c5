/*
 * Builds the request that subscribes to the results of one measurement, encoding the whole message
 * into byteArray as soon as it is constructed.
 */
package ai.dordevik.anurasdk.network

import ai.dordevik.anurasdk.utils.Helpers

internal class DFXRequestSubscribeMeasurementsResults(measurementID: String): DFXRequest() {

    init {
        actionId = DeepFXClient.Action.SubscribeMeasurementsResults.value()
        val actionParam: DeepAffexAPIObject = SubscribeToResultsRequest(params = HashMap<String, String>().apply { put("ID", measurementID) }, requestID = DeepFXClient.chunkResultIdentifier)
        // Parts are joined in this order: action bytes, then the generated request id, then the
        // JSON of the parameters carrying the measurement ID.
        byteArray = Helpers.concat(Helpers.concat(DeepFXClient.Action.SubscribeMeasurementsResults.toByteArray(), generateRequestId(actionId).toByteArray()), actionParam.toByteArray())
    }
}
