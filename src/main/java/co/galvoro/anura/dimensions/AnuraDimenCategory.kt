package co.galvoro.anura.dimensions

/**
 * The five groups a scan's results are shown in, each with its own aggregate score signal.
 */
enum class AnuraDimenCategory {
    VITAL,
    PHYSIOLOGICAL,
    PHYSICAL,
    MENTAL,
    GENERAL_RISK
}
