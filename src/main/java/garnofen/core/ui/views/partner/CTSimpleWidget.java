package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import garnofen.core.R;

/**
 * The base of the partner widgets that a host puts in its own layouts. Every constructor calls
 * init, which inflates the widget's content; a widget with another content overrides it.
 */
public class CTSimpleWidget extends FrameLayout {

    public CTSimpleWidget(Context context) {
        super(context);
        init(context);
    }

    public CTSimpleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CTSimpleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        inflate(context, R.layout.ct_partner_simple_widget, this);
    }
}
