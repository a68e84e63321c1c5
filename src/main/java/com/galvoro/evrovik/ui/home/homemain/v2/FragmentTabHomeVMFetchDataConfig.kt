package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.home.HomeMainData
import com.evrovik.entities.iam.patient.getMarketID
import com.galvoro.evrovik.data.firebase.HomeUIData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the home UI config for the patient's market, falling back to the global config
 * when the market has none.
 */
internal fun FragmentTabHomeVM.homeMainDataFlow(): Flow<List<HomeMainData>?> = flow {
    val marketID = userPrefs.iamPatient.getMarketID()
    configFirebaseKey = HomeUIData("home_ui_$marketID")
    // configFirebaseKey records which key the data came from.
    var data = firebaseCenter.fetchKeyV2(configFirebaseKey!!)
    // Only a null result falls back to global; an empty list is kept.
    if (data == null) {
        configFirebaseKey = HomeUIData("home_ui_global")
        data = firebaseCenter.fetchKeyV2(configFirebaseKey!!)
    }
    emit(data)
}
