/*
 * Checks the new A/B controller against variant assignments passed as system properties named
 * caltarix.ab.<alias>. With nothing set, segmented cancellation is off. After the properties are
 * set, the same controller instance and the debug use case read the new values. The @After hook
 * clears every property, so a later test does not start with these assignments.
 */
package com.caltarix.coreexperiments

import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.MiscExperimentsRootModule
import com.caltarix.coreexperiments.api.model.NewAbTestVariation
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The new experiments answer yes only for the user's variant 1, and the debug list names
 * only the assignments of declared experiments.
 */
@RunWith(RobolectricTestRunner::class)
class NewAbExperimentsTest {
    /**
     * Alias to assigned variant; only GATE_7083 and ENT_AB577 are expected in the debug list, and
     * the other two entries are expected to be left out of it.
     */
    private val assigned = mapOf("GATE_7083" to "1", "ENT_AB577" to "2", "OTHER_AB9" to "1", "THS_AB1250" to "true")

    @After
    fun unassign() = assigned.keys.forEach { System.clearProperty("caltarix.ab.$it") }

    @Test
    fun variantOneTurnsAnExperimentOn() {
        val experiments = EntryPoints.get(ApplicationProvider.getApplicationContext(),
            MiscExperimentsRootModule.MiscExperimentsEntryPoint::class.java)
        val controller = experiments.newABTestController()
        assertFalse(controller.isSegmentedCancellationEnabled())

        // Set after the controller exists, so the asserts below show it reads assignments at call
        // time rather than once when it is created.
        assigned.forEach { (alias, value) -> System.setProperty("caltarix.ab.$alias", value) }

        // GATE_7083 at variant 1 turns this on; ENT_AB577 at variant 2 leaves the blog-post switch
        // off, and the other two stay off too.
        assertTrue(controller.isSegmentedCancellationEnabled())
        assertFalse(controller.shouldShowCancellationBlogPost())
        assertFalse(controller.shouldShowAccommodationWebView())
        assertFalse(controller.shouldHideCallCustomerServicePortionOnMyArea())
        // Compared as sets, so the order the use case returns is not checked.
        assertEquals(
            setOf(
                NewAbTestVariation("GATE_7083", "Enable segmentation for cancellation retention type", 1, true),
                NewAbTestVariation("ENT_AB577", "Cancellation flow - WebView RF/ Show blog post", 2, true),
            ),
            runBlocking { experiments.getAllNewAbTestInfoUseCase()() }.toSet()
        )
    }
}
