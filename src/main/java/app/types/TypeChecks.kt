/*
 * Checks at runtime whether the receiver is an instance of the given class.
 */
package app.types

import kotlin.reflect.KClass

fun Any.isInstanceOf(type: KClass<*>): Boolean {
  return type.java.isInstance(this)
}
