/*
 * Orders languages by lowercased name, so case is ignored; a null name sorts before any non-null
 * name.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.evrovik.entities.appt.Language

class LanguageNameComparator : Comparator<Language> {
    override fun compare(first: Language, second: Language): Int {
        return compareValues(first.name?.lowercase(), second.name?.lowercase())
    }
}
