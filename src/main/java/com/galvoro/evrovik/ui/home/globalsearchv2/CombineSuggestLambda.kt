package com.galvoro.evrovik.ui.home.globalsearchv2

import com.evrovik.entities.global_search.ClinicGS

/**
 * Holds no state; the parameters only match the types of the two combined sources.
 */
internal class CombineSuggestLambda() {
    // Combine transform whose result is ignored; it only signals that either source changed.
    suspend inline operator fun invoke(wordSuggestion: List<String>?, clinics: List<ClinicGS>?) {
    }
}
