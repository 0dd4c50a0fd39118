/*
 * Implements a mutable set by storing its elements as the keys of a standard-library MapBuilder,
 * so size, lookup, removal and iteration are all answered by that map. Calling build() freezes the
 * map, and from then on every mutator fails through the map's mutability check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import java.io.Serializable
import kotlin.collections.builders.MapBuilder

/**
 * Builder for [Set].
 */
internal class SetBuilder<E> (
    private val backing: MapBuilder<E, *>
) : AbstractMutableSet<E>(), Serializable {

    /**
     * The values are Unit because only the keys carry data.
     */
    constructor() : this(MapBuilder<E, Unit>())

    override val size: Int
        get() = backing.size

    /**
     * A non-negative index from addKey counts as a newly inserted element, so adding an element
     * that is already present returns false.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // The check runs first so that a bulk call after build() fails even when the argument is
        // empty, because super only reaches add or remove once per element.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() = backing.clear()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    /**
     * Builds and returns a read-only [Set] with the contents of this [SetBuilder].
     */
    fun build(): Set<E> {
        backing.build()
        // An empty result is replaced by the shared EMPTY instance, so the built builder is
        // returned only when it holds elements.
        return if (size > 0) this else EMPTY
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun remove(element: E): Boolean = backing.removeKey(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    private companion object {
        private val EMPTY = SetBuilder(MapBuilder.Empty)
    }
}
