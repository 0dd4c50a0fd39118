/*
 * An empty interface; implementing it adds no methods to provide.
 */
package data.access

interface BasicDao
