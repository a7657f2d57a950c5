/*
 * Shows a banner with an icon and an HTML-formatted message that starts hidden, slides in from the
 * top and later slides out. The icon and text come from XML attributes or from setText, and
 * setLayout copies them into the inflated child views. The overridden invalidate runs setLayout
 * again, so any redraw request reapplies the current icon and text. showAndDismiss posts the show
 * step at once and the dismiss step after a delay on one Handler, and cleanUp cancels whichever of
 * the two is still pending.
 */
package com.caltarix.app.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.caltarix.ui.R;

public class WideningMessageView extends LinearLayout {

  private static final int DEFAULT_WIDENING_ICON = R.drawable.confirmation_info_white;

  /**
   * Delay in milliseconds between posting the show step and running the dismiss step in
   * showAndDismiss().
   */
  public static final long DEFAULT_DELAY_TO_DISMISS = 6000;

  private static final String EDIT_MODE_TEXT = "Widening message test";

  private ImageView wideningIcon;

  private TextView wideningTextView;

  private String text;

  private Drawable icon;

  private Context context;

  /**
   * The Handler is tied to the looper of the thread that builds the view, so the posted show and
   * dismiss calls run on that thread.
   */
  private Handler handler = new Handler();

  /**
   * Both runnables are kept as fields so cleanUp can pass the same instances to removeCallbacks,
   * because a new method reference there would not match the posted one.
   */
  private Runnable showRunnable = this::show;

  private Runnable dismissRunnable = this::dismiss;

  public WideningMessageView(Context context) {
    this(context, null);
  }

  public WideningMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Attributes are read before init, so setLayout already sees the icon and text from XML.
    initAttributes(context, attrs);
    init();
  }

  private void init() {
    inflateLayout();
    initComponent();
    if (isInEditMode()) {
      initInEditMode();
    }
    setLayout();
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, com.caltarix.app.android.lib.R.styleable.WideningMessageView, 0, 0);
    try {
      // Index 0 of the styleable holds the icon and index 1 holds the text. A missing icon leaves
      // the field null, so setLayout falls back to the default icon.
      Drawable iconDrawable = obtainDrawable(typedArray, 0);
      if (iconDrawable != null) {
        icon = iconDrawable;
      }
      text = typedArray.getString(1);
    } finally {
      typedArray.recycle();
    }
  }

  private void inflateLayout() {
    inflate(getContext(), com.opodo.reisen.R.layout.layout_widening_widget, this);
  }

  private void initComponent() {
    wideningIcon = findViewById(com.opodo.reisen.R.id.widening_icon);
    wideningTextView = findViewById(com.opodo.reisen.R.id.widening_text);
    // The view starts GONE and takes no space until show or makeVisible is called.
    hide();
  }

  private void initInEditMode() {
    // Text supplied through XML is kept, and only a missing text is replaced by the sample string
    // so the layout editor has something to draw.
    text = text == null ? EDIT_MODE_TEXT : text;
    if (isInEditMode()) {
      makeVisible();
    }
  }

  private void setLayout() {
    // The bundled icon is loaded only when none was set, and it is stored so later calls reuse it.
    // A null text leaves whatever the text view already shows.
    if (icon == null) {
      icon = ContextCompat.getDrawable(context, DEFAULT_WIDENING_ICON);
    }
    wideningIcon.setImageDrawable(icon);
    if (text != null) {
      // The text is parsed as HTML, so tags in the string become styling instead of literal
      // characters.
      wideningTextView.setText(Html.fromHtml(text));
    }
  }

  public void setText(String text) {
    this.text = text;
    // The invalidate override reapplies the new text through setLayout, and requestLayout lets the
    // view resize to fit it.
    invalidate();
    requestLayout();
  }

  public void makeVisible() {
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }

  public void show() {
    setVisibility(VISIBLE);
    Animation animation = AnimationUtils.loadAnimation(context, com.opodo.reisen.R.anim.show_from_top);
    // The entry curve slows down as the banner settles into place, and dismiss uses an
    // accelerating curve as it leaves.
    animation.setInterpolator(new DecelerateInterpolator());
    startAnimation(animation);
  }

  public void dismiss() {
    Animation animation = AnimationUtils.loadAnimation(context, com.opodo.reisen.R.anim.hide_to_top);
    animation.setInterpolator(new AccelerateInterpolator());
    startAnimation(animation);
    setVisibility(GONE);
  }

  public void showAndDismiss() {
    showAndDismiss(DEFAULT_DELAY_TO_DISMISS);
  }

  public void showAndDismiss(long delayToDismiss) {
    // Show runs on the next pass of the looper and dismiss runs delayToDismiss ms after this call,
    // which is 6000 by default. The delay counts from the call, not from the end of the show
    // animation.
    handler.post(showRunnable);
    handler.postDelayed(dismissRunnable, delayToDismiss);
  }

  public void cleanUp() {
    // Only pending posts are removed and the current visibility is left as it is, so a delayed
    // dismiss cannot fire after the view has been discarded.
    handler.removeCallbacks(showRunnable);
    handler.removeCallbacks(dismissRunnable);
  }

  @Override
  public void invalidate() {
    // Every invalidate, including the one from setText, reapplies the icon and text to the child
    // views.
    super.invalidate();
    setLayout();
  }

  /**
   * The lookup goes through FS when the argument is a Context or a Resources. Otherwise the
   * drawable at index is read from the typed array, which gives null when the attribute is absent.
   */
  public static Drawable obtainDrawable(TypedArray typedArray, int index) {
    if ((Object) typedArray instanceof Context) {
      return FS.Resources_getDrawable((Context) (Object) typedArray, index);
    }
    if ((Object) typedArray instanceof Resources) {
      return FS.Resources_getDrawable((Resources) (Object) typedArray, index);
    }
    return typedArray.getDrawable(index);
  }
}
