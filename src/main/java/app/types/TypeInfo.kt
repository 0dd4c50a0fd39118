/*
 * Identifies a type by its KType when one is given, otherwise by its KClass. equals and hashCode
 * make the same choice, so instances are consistent as map keys.
 */
package app.types

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(val type: KClass<*>,
               private val key: KType?) {

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is TypeInfo -> false
      // A key-less instance equals only another key-less one of the same class.
      key == null -> when (other.key) {
        null -> type == other.type
        else                     -> false
      }
      else -> key == other.key
    }
  }

  override fun hashCode(): Int {
    return key?.hashCode() ?: type.hashCode()
  }

  override fun toString(): String {
    return "TypeInfo(${key ?: type})"
  }
}
