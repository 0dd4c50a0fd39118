/*
 * Routes every primitive, string and enum write into one abstract encodeValue, and writes enums as
 * their index. Each element method first asks shouldEncodeElement and writes nothing when it
 * returns false. Subclasses therefore decide which elements appear and how values are stored.
 * beginStructure returns this and endStructure does nothing, so nested structures pass through the
 * same instance with no markers between them. Subclasses supply encodeValue and
 * shouldEncodeElement, plus interface members left open here, such as serializersModule.
 */
package encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class AbstractEncoder : Encoder, CompositeEncoder {

    /**
     * Final, so subclasses cannot skip the check; they change string output by overriding
     * encodeString instead.
     */
    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeString(value)
    }

    /**
     * Like the other primitive defaults, this boxes the value and passes it to encodeValue.
     */
    override fun encodeDouble(value: Double) = encodeValue(value)

    override fun encodeShort(value: Short) = encodeValue(value)


    final override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeInt(value)
    }

    override fun encodeByte(value: Byte) = encodeValue(value)

    override fun encodeBoolean(value: Boolean) = encodeValue(value)

    /**
     * Nested objects reuse this encoder, and no structure boundary is recorded.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun encodeFloat(value: Float) = encodeValue(value)

    /**
     * Open, unlike the primitive element methods. A kept value is handed to its serializer, which
     * writes back through this encoder.
     */
    override fun <T : Any?> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int, serializer: SerializationStrategy<T>, value: T,
    ) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeSerializableValue(serializer, value)
    }

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeChar(value)
    }

    override fun encodeChar(value: Char) = encodeValue(value)

    /**
     * The single sink for every primitive, string and enum; it receives boxed values such as Int
     * or String.
     */
    abstract fun encodeValue(value: Any)

    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeLong(value)
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeDouble(value)
    }

    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeFloat(value)
    }

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeBoolean(value)
    }

    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeShort(value)
    }

    override fun encodeInt(value: Int) = encodeValue(value)

    /**
     * Asked before each element write with the element's descriptor and index. False drops that
     * element, so none of its data reaches encodeValue.
     */
    abstract fun shouldEncodeElement(descriptor: SerialDescriptor, index: Int): Boolean

    override fun encodeLong(value: Long) = encodeValue(value)

    /**
     * Closing a structure writes nothing.
     */
    override fun endStructure(descriptor: SerialDescriptor) {}

    open override fun encodeString(value: String) = encodeValue(value)


    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        if (shouldEncodeElement(
                descriptor,
                index
            )
        ) encodeByte(value)
    }

    /**
     * Writes the constant's index as an Int, not its name, so the third constant is stored as 2.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeValue(index)
}
