/*
 * Serializes BigInteger as an unquoted JSON integer, so values beyond the Long range survive a
 * round trip. Reading in JSON takes the primitive's text whether it is quoted or not, and formats
 * other than JSON use a plain string.
 */
package com.galvoro.json

import java.math.BigInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

/**
 * BigInteger를 따옴표 없는 숫자 리터럴로 직렬화하는 시리얼라이저
 */
object BigIntegerNumericSerializer : KSerializer<BigInteger> {
    /**
     * The LONG kind only marks the value as an integer; the value is not limited to the Long
     * range, because it is encoded from text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.math.BigInteger", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): BigInteger {
        return if (decoder is JsonDecoder) {
            // For example, 123456789012345678901234567890 parses exactly, while a fraction such as
            // 1.5 throws NumberFormatException.
            BigInteger(decoder.decodeJsonElement().jsonPrimitive.content)
        } else {
            BigInteger(decoder.decodeString())
        }
    }

    override fun serialize(encoder: Encoder, value: BigInteger) {
        val content = value.toString()
        if (encoder is JsonEncoder) {
            // JsonUnquotedLiteral writes the digits as they are, so the output is a bare number
            // such as 42.
            encoder.encodeJsonElement(JsonUnquotedLiteral(content))
        } else {
            encoder.encodeString(content)
        }
    }
}
