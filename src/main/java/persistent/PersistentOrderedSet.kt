/*
 * Keeps an insertion-ordered immutable set as a doubly linked chain whose links live in a
 * persistent hash map keyed by element, with head and tail marking the chain ends. Every update
 * builds a new set from a modified map and adjusted ends, leaving the receiver unchanged.
 * Iteration starts at head and follows the links map. The bulk add and remove operations fold
 * single-element calls, while builder copies the elements into a regular library persistent set.
 * The suppressions allow use of the library's internal link, iterator and hash map classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package persistent

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator
import kotlinx.collections.immutable.internal.EndOfChain
import kotlinx.collections.immutable.persistentSetOf

/**
 * An implementation of PersistentSet that allows to traverse the elements in the order they have been added.
 * This set can be considered a merge of PersistentHashMap and LinkedHashMap implementations in a single collection
 */
class PersistentOrderedSet(private val head: Any?, private val tail: Any?, private val links: PersistentHashMap<Any?, Links>): AbstractSet<Any?>(), PersistentSet<Any?> {

    companion object Factory {
        /**
         * EndOfChain marks an empty head and tail, so null can still be stored as an element.
         */
        private val EMPTY = PersistentOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.emptyOf<Any?, Links>())

        /**
         * The unchecked cast lets one shared empty instance serve every element type.
         */
        fun <E> empty(): PersistentSet<E> {
            return EMPTY as PersistentSet<E>
        }
    }

    override fun add(element: Any?): PersistentSet<Any?> {
        // Duplicates return the same instance, so re-adding an element keeps its original
        // position.
        if(links.containsKey(element))
            return this
        // The first element is both head and tail and is stored with a default Links entry.
        if(isEmpty()) {
            val map = links.put(element, Links())
            return PersistentOrderedSet(element, element, map)
        }
        val previous = tail
        // The non-null assertion relies on the rule that a non-empty set always has its tail as a
        // key in links.
        val pLink = links[previous]!!

        // Example: for a→b, adding c rewrites b's entry to point next to c, stores c with previous
        // b, and makes c the tail.
        val map = links.put(previous, pLink.withNext(element)).put(element, Links(previous))
        return PersistentOrderedSet(head, element, map) // The new element becomes the tail of the ordered set
    }

    override fun contains(element: Any?): Boolean {
        return links.containsKey(element)
    }

    override val size: Int
        get() = links.size

    override fun iterator(): Iterator<Any?> {
        return PersistentOrderedSetIterator(head, links)
    }

    override fun remove(element: Any?): PersistentSet<Any?> {
        // An absent element returns the same instance.
        val link = links[element] ?: return this

        var map = links.remove(element)

        // Removing b from a→b→c points a's next at c and c's previous at a.
        if(link.hasPrevious) {
            map = map.put(link.previous, map[link.previous]!!.withNext(link.next))
        }

        if(link.hasNext) {
            map = map.put(link.next, map[link.next]!!.withPrevious(link.previous))
        }

        // Removing the head promotes its next element to head; removing the tail makes its
        // previous element the tail.
        val localFirst = if(!link.hasPrevious) link.next else head
        val localLast = if(!link.hasNext) link.previous else tail

        return PersistentOrderedSet(localFirst, localLast, map)
    }

    override fun addAll(elements: Collection<Any?>): PersistentSet<Any?> = elements.fold(this as PersistentSet<Any?>) { set, element -> set.add(element) }

    override fun removeAll(elements: Collection<Any?>): PersistentSet<Any?> = elements.fold(this as PersistentSet<Any?>) { set, element -> set.remove(element) }

    /**
     * Matches are collected into a list first, then removed one at a time.
     */
    override fun removeAll(predicate: (Any?) -> Boolean): PersistentSet<Any?> = removeAll(filter(predicate))

    /**
     * Each element is tested against the given collection, and those not found in it are removed.
     */
    override fun retainAll(elements: Collection<Any?>): PersistentSet<Any?> = removeAll { it !in elements }

    override fun clear(): PersistentSet<Any?> = empty()

    override fun builder(): PersistentSet.Builder<Any?> = persistentSetOf<Any?>().addAll(this).builder()
}
