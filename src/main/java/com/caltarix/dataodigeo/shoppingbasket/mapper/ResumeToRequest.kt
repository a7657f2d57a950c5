package com.caltarix.dataodigeo.shoppingbasket.mapper

/**
 * Maps the resume parameters of a payment step to the shopping basket's resume request.
 */
class ResumeToRequest
