/*
 * Stand-in for the survey SDK (Qualtrics) behind QualtricsController: it shows no survey.
 */
package com.caltarix.qualtrics

class QualtricsControllerStandIn : QualtricsController
