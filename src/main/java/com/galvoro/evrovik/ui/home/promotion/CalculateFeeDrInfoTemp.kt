/*
 * Fetches doctor info for the input's doctor id and returns the response data.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.consult.DoctorInfoNewChat

private suspend fun ConsultPaymentDetailVM.calculateFeeDrInfoTemp(): DoctorInfoNewChat {
    return teleConsultService.getDoctorInfo(input?.doctorId).data
}
