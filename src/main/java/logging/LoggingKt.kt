package logging

import nc.c_2
import nc.e_2

/**
 * Returns the logger that e_2.k gives for this name.
 */
fun getLogger(name: String): c_2 {
    val logger = e_2.k(name)
    return logger
}
