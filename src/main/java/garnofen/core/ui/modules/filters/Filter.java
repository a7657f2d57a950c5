/*
 * Holds one filter: a name, an Integer title, its list of Option entries, an ordering value and an
 * expanded flag. Options are added one at a time or replaced as a whole, then looked up by name or
 * counted by checked state. Equality and hashing depend only on name, title and options, so two
 * filters that differ only in ordering or expanded flag are equal.
 */
package garnofen.core.ui.modules.filters;

import androidx.annotation.NonNull;

import garnofen.core.ui.modules.filters.domain.FilterOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Filter implements Serializable {

    private final String name;

    private final Integer title;

    private List<Option> options;

    private final FilterOrder filterOrder;

    private Boolean isCarSizeExpanded;

    public Filter(String name, Integer title, Boolean isCarSizeExpanded, FilterOrder filterOrder) {
        this.name = name;
        this.title = title;
        this.options = new ArrayList<>();
        this.isCarSizeExpanded = isCarSizeExpanded;
        this.filterOrder = filterOrder;
    }

    /**
     * Walks every option on each call, and returns 0 for an empty list.
     */
    public int getCheckedCount() {
        int count = 0;
        for (Option option : getOptions()) {
            if (option.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public String getName() {
        return name;
    }

    public Integer getTitle() {
        return title;
    }

    @NonNull
    public List<Option> getOptions() {
        return options;
    }

    /**
     * Stores the caller's list itself, so later addOption calls also change that list.
     */
    public void setOptions(@NonNull List<Option> options) {
        this.options = options;
    }

    /**
     * Returns the first option whose name equals optionName, or null when none match, including on
     * an empty list.
     */
    public Option getOptionByName(String optionName) {
        for (Option option : options) {
            if (option.getName().equals(optionName)) {
                return option;
            }
        }
        return null;
    }

    public void addOption(Option option) {
        options.add(option);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, title, options);
    }

    public void setIsCarSizeExpanded(Boolean carSizeExpanded) {
        isCarSizeExpanded = carSizeExpanded;
    }

    public Boolean getIsCarSizeExpanded() {
        return isCarSizeExpanded;
    }

    public FilterOrder getFilterOrder() {
        return filterOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Comparing getClass means a subclass instance never equals a plain Filter, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        } else {
            final Filter other = (Filter) obj;

            return Objects.equals(name, other.name)
                    && Objects.equals(title, other.title)
                    && Objects.equals(options, other.options);
        }
    }
}
