package com.galvoro.evrovik.ui.teleconsult.requestv2

/**
 * Steps of the request-consult wizard, in the order RequestConsultWizardVM runs them.
 */
enum class ConsultStep {
    CHECK_AVAILABLE,
    PAY_DEBT,
    INTRO_SERVICE,
    CONSULT_DETAILS,
    CHECK_ONGOING_CONSULT,
    CUSTOMIZED_CONSULT,
    ADDITIONAL_PATIENT_INFO,
    PERMISSION_CHECKLIST,
    CHECKOUT
}
