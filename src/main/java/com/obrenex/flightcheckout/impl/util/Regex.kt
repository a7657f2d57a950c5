/*
 * Holds the input patterns used by Validator. matches() requires the whole value to fit, so the
 * {min,max} bounds cap the total length; for example, names must be 2 to 30 characters.
 */
package com.obrenex.flightcheckout.impl.util

internal object Regex {
    val name =
        kotlin.text.Regex("[A-Za-zÀÁÂÃÄÅàáâãäåÆæßÈÉÊËèéêëÌÍÎÏIİìíîïıiŒœÒÓÔÕÖØøòóôõöÙÚÛÜùúûüŸÝýÿÇçÑñÐþÞµŠšSsŞşGĞgğƒ \\-’]{2,30}")
    val postalCode =
        kotlin.text.Regex("[-/, A-Za-zÀÈÌÒÙàèìòùÁÉÍÓÚÝáéíóúýÂÊÎÔÛâêîôûÃÑÕãñõÄËÏÖÜäëïöüşŞıçÇ'ŒœßØøÅåÆæÞþÐ0-9]{1,10}")
    val address =
        kotlin.text.Regex("^[-/ ,.'A-Za-zÀÁÂÃÄÅàáâãäåÆæßÈÉÊËèéêëÌÍÎÏIİìíîïıiŒœÒÓÔÕÖØøòóôõöÙÚÛÜùúûüŸÝýÿÇçÑñÐþÞµŠšSsŞşGĞgğƒ\\d]{2,50}$")
    val city =
        kotlin.text.Regex("[-/, A-Za-zÀÈÌÒÙàèìòùÁÉÍÓÚÝáéíóúýÂÊÎÔÛâêîôûÃÑÕãñõÄËÏÖÜäëïöüşŞıçÇ'ŒœßØøÅåÆæÞþÐ]{1,30}")
    /**
     * Eight digits, an optional hyphen and one letter, as in "12345678-A".
     */
    val vatNumber = kotlin.text.Regex("(\\d{8})(-?)([A-Za-z])")
}
