/*
 * Shows stored recent searches as a vertical list of inflated rows inside a custom LinearLayout,
 * acting as the passive view of LatestSearchPresenter. The presenter, built by the dependency
 * injector with this view and the travel type, pushes texts, rows and footer visibility into the
 * view, while row taps, long presses, footer clicks and delete confirmations go back to the
 * presenter. searchList mirrors the child rows of latestList index by index, so every add or
 * remove must change both together. Outcomes such as a forced search, changed fields, a travel
 * type switch or a deletion leave through four optional listener interfaces set by the host.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.injector.Injector;
import com.caltarix.presentation.bookingflow.search.LatestSearchPresenter;
import com.caltarix.presentation.bookingflow.search.model.LatestSearchUiModel;
import com.caltarix.ui.R;
import com.caltarix.ui.extensions.ViewExtensionsKt;
import com.caltarix.ui.utils.DialogHelper;

import java.util.Collections;
import java.util.List;

public class LatestSearchView extends LinearLayout implements LatestSearchPresenter.View {
    private static final String EDIT_MODE_LABEL_TITLE = "Recent searches";
    private static final String EDIT_MODE_LABEL_SEE_MORE = "See more searches";
    private static final String EDIT_MODE_LABEL_SEE_LESS = "See less searches";
    private static final String EDIT_MODE_PRICE_WARNING = "The prices above are the lowest ones you saw last time"
        + " you searched each route.";

    /**
     * Caps each batch appended by showMoreLatestSearches, so a batch of 7 searches adds only 5
     * rows.
     */
    private static final int MAX_ADDED_MORE_SEARCHES = 5;
    /**
     * Padding values are in dp and are converted to pixels with toPx against the stored context
     * each time they are applied.
     */
    private static final int DEFAULT_PADDING_LEFT = 24;
    private static final int DEFAULT_PADDING_TOP = 20;
    private static final int DEFAULT_PADDING_RIGHT = 16;
    private static final int DEFAULT_PADDING_BOTTOM = 8;
    /**
     * Bottom padding of the title when a subtitle sits under it, tightening the gap from 8 to 2
     * dp.
     */
    private static final int REDUCED_PADDING_BOTTOM = 2;

    private LatestSearchPresenter presenter;
    private StoredSearchMapperInterface storedSearchMapper;
    /**
     * Entry i corresponds to child row i of latestList; deleteLatestSearch relies on that
     * alignment to remove the matching row.
     */
    private List<StoredSearch> searchList = Collections.emptyList();
    private DialogHelper dialogs;

    private RelativeLayout footerSeeMore;
    private RelativeLayout footerSeeLess;
    private TextView seeMoreText;
    private TextView seeLessText;
    private TextView subTitle;
    private TextView title;

    private LinearLayout latestList;
    private LinearLayout latestSearchContainer;
    private TextView priceWarningText;

    private Context context;
    /**
     * Passed to the injector when the presenter is created, so it must be set before init runs,
     * which both constructors do.
     */
    private TravelType travelType;

    private ForceSearchListener forceSearchListener;
    private OptionsChangeListener optionsChangeListener;
    private TravelTypeChangeListener travelTypeChangeListener;
    private LatestSearchDeletedListener latestSearchDeletedListener;

    /**
     * Programmatic constructor; the travel type is assigned before init because initDependencies
     * reads it.
     */
    public LatestSearchView(Context context, TravelType travelType) {
        super(context);
        this.context = context;
        this.travelType = travelType;
        init();
    }

    /**
     * XML constructor; the travel type comes from the styled attributes before init builds the
     * presenter.
     */
    public LatestSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
        init();
    }

    @Override
    public void initOneCMSKeys(LatestSearchUiModel latestSearchUiModel) {
        title.setText(latestSearchUiModel.getTitle());
        // With a subtitle the title gets the reduced bottom padding; without one only the subtitle
        // is hidden, and updateTitlePaddings restores the default bottom padding.
        if (latestSearchUiModel.getSubTitle() != null) {
            subTitle.setText(latestSearchUiModel.getSubTitle());
            subTitle.setVisibility(VISIBLE);
            title.setPadding(ViewExtensionsKt.toPx(DEFAULT_PADDING_LEFT, context),
                ViewExtensionsKt.toPx(DEFAULT_PADDING_TOP, context),
                ViewExtensionsKt.toPx(DEFAULT_PADDING_RIGHT, context),
                ViewExtensionsKt.toPx(REDUCED_PADDING_BOTTOM, context));
        } else {
            subTitle.setVisibility(GONE);
        }
        seeMoreText.setText(latestSearchUiModel.getSeeMoreButtonText());
        seeLessText.setText(latestSearchUiModel.getSeeLessButtonText());
        initPriceWarning(latestSearchUiModel.getPriceWarningText());
    }

    @Override
    public void showLatestSearchView() {
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLatestSearchView() {
        this.setVisibility(View.GONE);
    }

    @Override
    public void drawLatestSearches(List<StoredSearch> latestSearches) {
        // Keeps the given list itself rather than a copy, then rebuilds every row from it.
        searchList = latestSearches;
        populateLatestSearchList(searchList);
    }

    @Override
    public void showMoreLatestSearches(List<StoredSearch> latestSearches) {
        // Appends rows after the existing ones without clearing; for a batch of 7, items 0 to 4
        // get rows and the same 5 are added to searchList, keeping indices aligned.
        for (int i = 0; i < latestSearches.size() && i < MAX_ADDED_MORE_SEARCHES; i++) {
            View view = createLatestSearchView(latestList);
            bindLatestSearch(view, latestSearches.get(i));
            latestList.addView(view);
        }
        searchList.addAll(latestSearches.subList(0, Math.min(latestSearches.size(), MAX_ADDED_MORE_SEARCHES)));
    }

    @Override
    public void addLatestSearch(StoredSearch latestSearch) {
        // Rebuilds all rows instead of adding a single one, so the view always matches the list
        // after the append.
        searchList.add(latestSearch);
        populateLatestSearchList(searchList);
    }

    @Override
    public void showLessLatestSearches(int numberSearches) {

        // Keeps only the first numberSearches entries, e.g. 8 entries and 3 keeps indices 0 to 2;
        // a count above the list size makes subList throw IndexOutOfBoundsException.
        searchList = searchList.subList(0, numberSearches);
        populateLatestSearchList(searchList);
    }

    @Override
    public boolean isLatestSearchCompressed() {
        // The compressed state is read from the See more footer's visibility, not from the number
        // of rows.
        return footerSeeMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showDeleteLatestSearchDialog(String title, String message, String yes, String no, StoredSearch search) {
        // Only the positive button has an action; confirming goes through acceptDeleteLatestSearch
        // to the presenter, which decides whether to remove the row.
        DialogHelper.ActionInterface action = () -> acceptDeleteLatestSearch(search);
        DialogHelper.ActionInterface negativeAction = null;
        dialogs.showAlert(title, message, yes, action, no, negativeAction, false);
    }

    @Override
    public void deleteLatestSearch(StoredSearch search) {
        // Uses StoredSearch equality; an unknown search is ignored, and with duplicates indexOf
        // and remove both target the first match, so the removed row still lines up.
        if (searchList.contains(search)) {
            int index = searchList.indexOf(search);
            searchList.remove(search);
            latestList.removeViewAt(index);
        }
    }

    @Override
    public void latestSearchDeleted() {
        if (latestSearchDeletedListener != null) {
            latestSearchDeletedListener.onDeleted();
        }
    }

    @Override
    public void search() {
        // Each outward callback does nothing when the host has not set the matching listener.
        if (forceSearchListener != null) {
            forceSearchListener.onSearch();
        }
    }

    @Override
    public void updateFields(StoredSearch search) {
        if (optionsChangeListener != null) {
            // Converts the stored search into a domain Search through the injected mapper before
            // handing it on.
            optionsChangeListener.onChanged(storedSearchMapper.from(search));
        }
    }

    @Override
    public void moveTo(TravelType travelType) {
        if (travelTypeChangeListener != null) {
            travelTypeChangeListener.onChanged(travelType);
        }
    }

    @Override
    public void showFooterSeeMore() {
        footerSeeMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFooterSeeMore() {
        footerSeeMore.setVisibility(View.GONE);
    }

    @Override
    public void showFooterSeeLess() {
        footerSeeLess.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFooterSeeLess() {
        footerSeeLess.setVisibility(View.GONE);
    }

    @Override
    public void changeBackground() {
        latestSearchContainer.setBackgroundResource(R.drawable.background_container_without_header);
    }

    @Override
    public void updateTitlePaddings() {
        // Restores the default 8 dp bottom padding that initOneCMSKeys reduces when a subtitle is
        // shown.
        title.setPadding(ViewExtensionsKt.toPx(DEFAULT_PADDING_LEFT, context),
            ViewExtensionsKt.toPx(DEFAULT_PADDING_TOP, context),
            ViewExtensionsKt.toPx(DEFAULT_PADDING_RIGHT, context),
            ViewExtensionsKt.toPx(DEFAULT_PADDING_BOTTOM, context));
    }

    public void setTravelType(TravelType travelType) {
        this.travelType = travelType;
        // Also forwards to the presenter, which exists only after initDependencies, so this needs
        // the non-editor path.
        presenter.setTravelType(travelType);
    }

    public void setForceSearchListener(ForceSearchListener forceSearchListener) {
        this.forceSearchListener = forceSearchListener;
    }

    public void setOptionsChangeListener(OptionsChangeListener optionsChangeListener) {
        this.optionsChangeListener = optionsChangeListener;
    }

    public void setTravelTypeChangeListener(TravelTypeChangeListener travelTypeChangeListener) {
        this.travelTypeChangeListener = travelTypeChangeListener;
    }

    public void setLatestSearchDeletedListener(LatestSearchDeletedListener latestSearchDeletedListener) {
        this.latestSearchDeletedListener = latestSearchDeletedListener;
    }

    public void performSearch(StoredSearch search) {
        presenter.performSearch(search);
    }

    public void loadLatestSearches() {
        presenter.loadLatestSearches();
    }

    private void init() {
        inflateLayout();
        initComponent();
        // The editor preview has no CaltarixApp application, so the injector and presenter are
        // skipped and placeholder texts are shown.
        if (isInEditMode()) {
            initInEditMode();
        } else {
            initDependencies(context);
            setLayout();
        }
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled in finally, so it is released even when the stored ordinal is
        // out of range and the values lookup throws.
        TypedArray type = context.obtainStyledAttributes(attrs,
            com.caltarix.app.android.lib.R.styleable.LatestSearchView, 0, 0);
        try {
            // First styleable attribute holds the travel type ordinal
            int typeAttr = type.getInt(0, 0);
            this.travelType = TravelType.values()[typeAttr];
        } finally {
            type.recycle();
        }
    }

    private void inflateLayout() {
        // Inflated with this view as root, so the layout's children attach directly to this
        // LinearLayout.
        inflate(getContext(), com.opodo.reisen.R.layout.layout_latest_search_view, this);
    }

    private void initComponent() {
        title = findViewById(com.caltarix.inbox.R.id.tvTitle);
        subTitle = findViewById(com.caltarix.seats.R.id.tvSubTitle);
        footerSeeMore = findViewById(com.opodo.reisen.R.id.layout_latest_search_see_more);
        seeMoreText = findViewById(com.opodo.reisen.R.id.text_footer_see_more);
        footerSeeLess = findViewById(com.opodo.reisen.R.id.layout_latest_search_see_less);
        seeLessText = findViewById(com.opodo.reisen.R.id.text_footer_see_less);
        priceWarningText = findViewById(com.opodo.reisen.R.id.text_price_warning);
        latestSearchContainer = findViewById(com.opodo.reisen.R.id.latest_search_container);
        initLatestList();

        // The lambdas read presenter only when clicked, so they work although the presenter is
        // created after initComponent.
        footerSeeMore.setOnClickListener(v -> presenter.onSeeMorePressed());

        footerSeeLess.setOnClickListener(v -> presenter.onSeeLessPressed());
    }

    private void initLatestList() {
        latestList = findViewById(com.opodo.reisen.R.id.latest_search_list);
    }

    private void populateLatestSearchList(List<StoredSearch> latestSearchItems) {
        // Clears with a single layout pass, so an empty list also redraws the rows.
        latestList.removeAllViews();
        for (int i = 0; i < latestSearchItems.size(); i++) {
            View view = createLatestSearchView(latestList);
            bindLatestSearch(view, latestSearchItems.get(i));
            latestList.addView(view);
        }
    }

    private View createLatestSearchView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so the caller decides where the row is added, while the parent
        // still supplies layout params.
        return inflater.inflate(com.opodo.reisen.R.layout.layout_latest_search_holder, parent, false);
    }

    private void bindLatestSearch(View view, StoredSearch search) {
        LatestSearchItemView itemView =
            view.findViewById(com.opodo.reisen.R.id.latest_search_item);
        itemView.setData(search);
        // A tap sends the search to the presenter; the long press returns true to consume the
        // event so no click follows it.
        itemView.setOnClickListener(v -> presenter.onLatestSearchClicked(search));
        itemView.setOnLongClickListener(v -> {
            presenter.onLatestSearchLongPressed(search);
            return true;
        });
    }

    private void initInEditMode() {
        // The null subtitle makes initOneCMSKeys hide the subtitle view in the preview.
        initOneCMSKeys(
            new LatestSearchUiModel(EDIT_MODE_LABEL_TITLE, EDIT_MODE_LABEL_SEE_MORE, EDIT_MODE_LABEL_SEE_LESS,
                EDIT_MODE_PRICE_WARNING, null));
    }

    private void initDependencies(Context context) {
        // The injector comes from the context; the presenter receives this view as its callback
        // target plus the current travel type.
        Injector injector = ContextExtensionsKt.getDependencyInjector(context);
        presenter = injector.provideLatestSearchPresenter(this, travelType);
        storedSearchMapper = injector.provideStoredSearchMapper();
        dialogs = new DialogHelper(context);
    }

    private void initPriceWarning(String priceWarningTextDefault) {
        // Requires a non-null string; an empty one leaves the warning at whatever visibility the
        // layout gives it.
        if (!priceWarningTextDefault.isEmpty()) {
            priceWarningText.setVisibility(VISIBLE);
            priceWarningText.setText(priceWarningTextDefault);
        }
    }

    private void setLayout() {
        // Asks the presenter for the texts, which come back through initOneCMSKeys.
        presenter.initOneCMSKeys();
    }

    /**
     * Called from the delete dialog's positive action; the presenter then drives
     * deleteLatestSearch and latestSearchDeleted.
     */
    public void acceptDeleteLatestSearch(StoredSearch search) {
        presenter.onAcceptDeleteLatestSearch(search);
    }

    /**
     * Receives the Search mapped from the stored search passed to updateFields.
     */
    public interface OptionsChangeListener {
        void onChanged(Search search);
    }

    public interface ForceSearchListener {
        void onSearch();
    }

    public interface TravelTypeChangeListener {
        void onChanged(TravelType travelType);
    }

    public interface LatestSearchDeletedListener {
        void onDeleted();
    }
}
