/*
 * Partner widget that shows a best-price call to action. init inflates the widget layout into this
 * view and keeps the inflated root. setOnCTAClickListener and setPrice both find the bestPriceCTA
 * view inside that root, so init must have assigned rootView before either is called.
 */
package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import garnofen.core.R;

public class CTBestPriceWidget extends CTSimpleWidget {

    View rootView;

    public CTBestPriceWidget(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        // Inflating with this as parent attaches the layout to the widget, and inflate returns
        // that parent, so rootView refers to this view itself.
        rootView = inflate(context, R.layout.ct_partner_bestprice_widget, this);
    }

    public CTBestPriceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTBestPriceWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCTAClickListener(OnClickListener clickListener) {
        rootView.findViewById(R.id.bestPriceCTA).setOnClickListener(clickListener);
    }

    public void setPrice(String bestPriceValueText) {
        // The cast to TextView holds only while the bestPriceCTA view in the layout is a TextView
        // or a subclass.
        TextView bestPrice = rootView.findViewById(R.id.bestPriceCTA);
        bestPrice.setText(bestPriceValueText);
    }

}
