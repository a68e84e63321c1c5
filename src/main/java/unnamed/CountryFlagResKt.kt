package unnamed

/** Flag drawable of a country by its ISO code (any case); null when there is none. */
fun String?.toFlagRes(): Int? = CountryFlagRes.findFlagRes(this)
