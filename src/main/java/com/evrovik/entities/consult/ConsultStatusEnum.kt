/*
 * Maps integer consult status codes to enum constants through a lazily built lookup map and groups
 * the constants into sets. The two predicates test a status against those sets, and a null or
 * unknown code gives false.
 */
package com.evrovik.entities.consult

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Suppress("HardCodedStringLiteral")
@Parcel
enum class ConsultStatusEnum @ParcelConstructor constructor(val value :Int) {
    PENDING(0),
    ACCEPTED(1),
    ENDED(2),
    CANCELED(3),
    TIMEOUT(4),
    NO_CALL(5);
    companion object {

        val stopStatuses: Set<ConsultStatusEnum> by lazy {
            setOf(
                ENDED,
                CANCELED,
                TIMEOUT,
                NO_CALL
            )
        }

        /**
         * Returns null for a null code or any code outside 0 to 5, so getByValue(7) is null and
         * getByValue(2) is ENDED.
         */
        @JvmStatic
        fun getByValue(value: Int?) = valueMap[value]
        //        Optimized mapping integer to enum values
        val valueMap: Map<Int, ConsultStatusEnum> by lazy {
            ConsultStatusEnum.values().associateBy(ConsultStatusEnum::value)
        }

        /**
         * A null status is never in stopStatuses, so it returns false.
         */
        fun isOneOfStopStatuses(status: ConsultStatusEnum?): Boolean {
            return status in stopStatuses
        }

        /**
         * The code is resolved through getByValue first, so 4 gives TIMEOUT and true, while 1 or 9
         * give false.
         */
        fun isOneOfUnhandledRequest(status: Int?): Boolean {
            val set = setOf(
                PENDING,
                TIMEOUT
            )
            return getByValue(status) in set
        }
    }
}
