/*
 * Plain Exception subclass that carries only a message and adds nothing.
 */
package garnofen.core.utils.exceptions

class ConnectionError(message: String) : Exception(message)
