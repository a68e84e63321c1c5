package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

/**
 * Where the patient stands in the programme (WeightManagementHomeVM.updateEnrollState): not
 * enrolled, enrolled without a consult yet, or enrolled with a consult.
 */
enum class EWMHomeEnrollState {
    NOT_ENROLL,
    ENROLL_NOT_TAKE_ACTION,
    FULLY_ENROLL
}
