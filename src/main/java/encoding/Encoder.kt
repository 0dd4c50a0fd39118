/*
 * Declares the write operations of an encoder: one per primitive kind, enums by index, and opening
 * structures. encodeSerializableValue hands this encoder to the serializer. beginElementStructure
 * ignores the element index and opens the structure by descriptor alone.
 */
package encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface Encoder {
    /**
     * The cast works only when the implementing class is also a
     * kotlinx.serialization.encoding.Encoder; otherwise it throws ClassCastException.
     */
    fun <T : Any?> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) = serializer.serialize(this as kotlinx.serialization.encoding.Encoder, value)


    fun encodeDouble(value: Double)

    fun encodeShort(value: Short)

    fun encodeByte(value: Byte)

    fun encodeBoolean(value: Boolean)

    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    fun encodeFloat(value: Float)

    abstract val serializersModule: SerializersModule
    fun encodeChar(value: Char)

    fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)


    fun encodeString(value: String)

    fun beginElementStructure(descriptor: SerialDescriptor, index: Int): CompositeEncoder = beginStructure(descriptor)
}
