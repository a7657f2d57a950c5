package com.caltarix.exceptions

/**
 * The Prime membership stored on the device could not be removed.
 */
class ClearMembershipException : Exception("The stored Prime membership could not be cleared")
