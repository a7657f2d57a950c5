/*
 * Pages through a three-page PDF in a ViewPager fed by DocumentsPagerAdapter and checks the bitmap
 * size and colour of each page held. The shadow stands behind PdfRenderer, so the opened file
 * gives three 100 x 140 pages, and rendering fills a page with its colour from COLOURS. The local
 * helper idles the main looper and reports the held pages as sorted strings of size and colour
 * index.
 */
package com.caltarix.app.android.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.RenderParams
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.caltarix.app.android.view.adapters.DocumentsPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The arrival guide's pages, each rendered at twice its size into the zoomable image, paged
 * through in a ViewPager. Robolectric has no PDF engine (PdfDocument's and PdfRenderer's natives are
 * not implemented), so the platform PdfRenderer runs here over a shadow of its page source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ArrivalGuidePagerTest.ShadowPdfProcessor::class])
class ArrivalGuidePagerTest {

    /** Three pages of 100 x 140 points, each painted in its own colour. */
    @Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
    class ShadowPdfProcessor {
        /**
         * Opening does nothing, so the file's bytes are never parsed.
         */
        @Implementation fun create(input: ParcelFileDescriptor, params: LoadParams?) = Unit
        @Implementation fun getNumPages() = COLOURS.size
        @Implementation fun getPageWidth(page: Int) = 100
        @Implementation fun getPageHeight(page: Int) = 140
        @Implementation fun retainPage(page: Int) = Unit
        @Implementation fun releasePage(page: Int) = Unit
        /**
         * The whole bitmap is filled whatever the clip and transform, so any pixel tells which
         * page it is.
         */
        @Implementation
        fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderForms: Boolean) =
            bitmap.eraseColor(COLOURS[page])
    }

    @Test
    fun pagesThroughTheGuideRenderingEachPageAtTwiceItsSize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The file only has to exist and open read-only, since the shadow reads none of it.
        val file = File(activity.cacheDir, "guide.pdf").apply { writeText("%PDF-1.4") }
        val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        pager.adapter = DocumentsPagerAdapter(activity, renderer, 3)
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            // The strings are sorted because the pager's child order need not match page order.
            return (0 until pager.childCount).map {
                // Each pager child is a group whose first child is the zoomable image; pixel (50,
                // 50) lies inside the 200 x 280 bitmap, and its index in COLOURS names the page,
                // or -1 if none matches.
                val page = ((pager.getChildAt(it) as ViewGroup).getChildAt(0) as TouchImageView).drawable as BitmapDrawable
                "${page.bitmap.width}x${page.bitmap.height} ${COLOURS.indexOf(page.bitmap.getPixel(50, 50))}"
            }.sorted()
        }

        // The pager starts on page 0 and holds pages 0 and 1, each rendered at twice 100 x 140.
        assertEquals(listOf("200x280 0", "200x280 1"), shown())
        // Jumping to the last page without smooth scrolling leaves pages 1 and 2 held and drops
        // page 0.
        pager.setCurrentItem(2, false)
        assertEquals(listOf("200x280 1", "200x280 2"), shown())
    }

    /**
     * Shared by the shadow and the test, so a colour's index is its page number.
     */
    private companion object {
        val COLOURS = listOf(Color.RED, Color.GREEN, Color.BLUE)
    }
}
