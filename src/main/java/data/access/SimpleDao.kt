/*
 * Another interface with no members, so implementers take on no methods.
 */
package data.access

interface SimpleDao
