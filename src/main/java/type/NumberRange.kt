package type

/**
 * No field of this input is set or read by the code, so none is declared.
 */
class NumberRange
