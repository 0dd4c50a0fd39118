package encoding

import Xb.i_2
import Zb.f_2
import cc.b_2

interface Encoder {
    /**
     * Hands this encoder to the serializer, which drives the encode calls.
     */
    fun <T : Any?> encodeSerializableValue(serializer: i_2<T>, value: T) = serializer.c(this, value)


    fun encodeDouble(value: Double)

    fun encodeShort(value: Short)

    fun encodeByte(value: Byte)

    fun encodeBoolean(value: Boolean)

    fun beginStructure(descriptor: f_2): CompositeEncoder

    fun encodeFloat(value: Float)

    abstract val serializersModule: b_2
    fun encodeChar(value: Char)

    fun encodeEnum(enumDescriptor: f_2, index: Int)

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)


    fun encodeString(value: String)

    /**
     * The element index is ignored by default.
     */
    fun beginElementStructure(descriptor: f_2, index: Int): CompositeEncoder = beginStructure(descriptor)
}
