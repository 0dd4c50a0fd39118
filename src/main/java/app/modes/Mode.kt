/*
 * Holds integer mode constants in a companion object; toMode returns its receiver unchanged, so
 * each constant equals its literal.
 */
package app.modes

abstract class Mode {
  companion object ModeConstants {
    val MODE_FIRST: Int = 1.toMode()
    val MODE_SECOND: Int = 2.toMode()
    private val MODE_DEFAULT: Int = MODE_FIRST
    private val MODE_ALTERNATE: Int = MODE_SECOND
    private val MODE_THIRD: Int = 3.toMode()

    fun Int.toMode(): Int {
      return this
    }

    fun Int.isSameMode(mode: Int): Boolean {
      return this == mode
    }

    private val MODE_PRIMARY = MODE_DEFAULT
  }
}
