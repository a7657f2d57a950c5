/*
 * Pages through a PDF in a ViewPager by rendering each requested page of the shared PdfRenderer
 * into a bitmap shown in a zoomable image view. instantiateItem builds pages on demand and
 * destroyItem removes them. The page count comes from the constructor rather than from the
 * renderer, so it must not exceed the document's page count.
 */
package com.caltarix.app.android.view.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.caltarix.app.android.view.TouchImageView;
import com.opodo.reisen.R;

public class DocumentsPagerAdapter extends PagerAdapter {

  private Context context;

  private PdfRenderer pdfRenderer;

  private int maxPdfs;

  public DocumentsPagerAdapter(Context context, PdfRenderer pdfRenderer, int maxPdfs) {
    this.context = context;
    this.pdfRenderer = pdfRenderer;
    this.maxPdfs = maxPdfs;
  }

  public void showDocumentsDownload() {

  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    LayoutInflater inflater = LayoutInflater.from(context);

    final PdfRenderer.Page currentPage = pdfRenderer.openPage(position);
    // The bitmap is twice the page size in each direction. For example, a 600 by 800 page gives a
    // 1200 by 1600 bitmap, about 7.7 MB at four bytes per pixel, so zoomed text stays sharp.
    final Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth() * 2, currentPage.getHeight() * 2, Bitmap.Config.ARGB_8888);

    final View layoutItem = inflater.inflate(R.layout.my_trip_arrival_guide_screen, collection, false);
    TouchImageView pdfImage = layoutItem.findViewById(R.id.pdfImage);

    // With no clip and no transform, the page is scaled to fill the whole bitmap.
    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    pdfImage.setImageBitmap(bitmap);
    pdfImage.invalidate();
    // PdfRenderer allows only one open page at a time, so this page must be closed before the next
    // one can be opened.
    currentPage.close();

    collection.addView(layoutItem);
    return layoutItem;
  }

  @Override
  public int getCount() {
    return maxPdfs;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((LinearLayout) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
