/*
 * Maps integer room status codes to enum constants, where only code 1 (ENDED) is defined.
 */
package com.galvoro.chat.data.consult

enum class RoomStatusEnum(val value: Int) {
    ENDED(1);

    companion object {
        val valueMap: HashMap<Int, RoomStatusEnum> by lazy {
            val map = HashMap<Int, RoomStatusEnum>()
            for (rse in RoomStatusEnum.values()) {
                map[rse.value] = rse
            }
            map
        }

        /**
         * Returns null for a null code or for any code with no matching constant, for example 2.
         */
        fun fromValue(value: Int?): RoomStatusEnum? {
            return value?.let { valueMap[it] }
        }
    }
}
