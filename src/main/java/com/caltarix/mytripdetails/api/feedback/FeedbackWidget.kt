/*
 * Base type for feedback widgets; every implementation is a Fragment.
 */
package com.caltarix.mytripdetails.api.feedback

import androidx.fragment.app.Fragment

abstract class FeedbackWidget : Fragment()
