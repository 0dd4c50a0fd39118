/*
 * Mirrors the element-level writer of kotlinx.serialization: each primitive type has its own call
 * taking the descriptor and the element's index, and any other value goes through
 * encodeSerializableElement with its own serializer.
 */
package encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Writes the elements of one structure, each at its index in the descriptor, then closes it.
 */
interface CompositeEncoder {

    /**
     * index is the element's position in descriptor, from 0 to elementsCount minus 1.
     */
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * T is bounded only by Any?, so the signature admits nullable values.
     */
    fun <T : Any?> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    )

    fun endStructure(descriptor: SerialDescriptor)
}
