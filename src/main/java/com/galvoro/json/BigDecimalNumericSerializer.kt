/*
 * Serializes BigDecimal as an unquoted JSON number through kotlinx.serialization, so the value
 * keeps full precision instead of passing through a Double. In JSON, reading takes the primitive's
 * text, which accepts both a quoted and an unquoted number. Formats other than JSON read and write
 * a plain string.
 */
package com.galvoro.json

import java.math.BigDecimal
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

object BigDecimalNumericSerializer : KSerializer<BigDecimal> {
    /**
     * The DOUBLE kind marks the value as a number for descriptor consumers, while the actual
     * encoding is done from its text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): BigDecimal {
        return if (decoder is JsonDecoder) {
            // For example, 12.50 and "12.50" both give 12.50 with scale 2; text that is not a
            // number throws NumberFormatException.
            BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)
        } else {
            BigDecimal(decoder.decodeString())
        }
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString avoids exponent notation, so 1E+3 is written as 1000.
        val content = value.toPlainString()
        if (encoder is JsonEncoder) {
            encoder.encodeJsonElement(JsonUnquotedLiteral(content))
        } else {
            encoder.encodeString(content)
        }
    }
}
