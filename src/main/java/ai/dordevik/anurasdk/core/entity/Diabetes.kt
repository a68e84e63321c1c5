/*
 * Models diabetes status as three sealed variants, each holding a string value that defaults to
 * its companion constant, so Type1 holds "type1" unless given another.
 */
package ai.dordevik.anurasdk.core.entity

sealed interface Diabetes {
    companion object {
        const val NONE_STRING = "0"
        const val TYPE1_STRING = "type1"
        const val TYPE2_STRING = "type2"
    }

    class None(val value: String = NONE_STRING) : Diabetes

    class Type1(val value: String = TYPE1_STRING) : Diabetes

    class Type2(val value: String = TYPE2_STRING) : Diabetes
}
