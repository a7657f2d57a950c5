/*
 * Runs the blocking-BINs check for one payment field and returns its state.
 */
package com.caltarix.domain.adapter

interface ExposedBlockingBINsInteractor {
    operator fun invoke(touchpoint: BlockingBinsTouchpoint): BlockingBinsState
}
