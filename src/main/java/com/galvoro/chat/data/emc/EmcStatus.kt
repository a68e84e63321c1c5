/*
 * Maps integer status codes to enum constants and back, building the lookup table on the first
 * fromValue call.
 */
package com.galvoro.chat.data.emc

enum class EmcStatus private constructor(private var status: Int) {
  EMC_FREE(0), EMC_NOT_PAY(1), EMC_PAID(2), VOIDED(3);

  /** The number the server sends as the certificate status. */
  val value: Int
    get() = status

  companion object {
    @JvmStatic
    fun getStatus(status: EmcStatus): Int {
      return status.status
    }

    private lateinit var typeMap: MutableMap<Int, EmcStatus>
    fun fromValue(value: Int?): EmcStatus? {
      if (!::typeMap.isInitialized) {
        typeMap = HashMap()
        for (value in values()) {
          typeMap[getStatus(value)] = value
        }
      }
      // Unknown or null values have no entry and give null; for example, fromValue(2) returns
      // EMC_PAID.
      return typeMap[value]
    }
  }

}
