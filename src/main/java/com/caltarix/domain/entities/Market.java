package com.caltarix.domain.entities;

import com.caltarix.domain.data.LocaleEntity;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;

/**
 * A market of the app (site and language), with the locale that formats its prices. Java, so that
 * Kotlin callers may read both {@code market.localeEntity} and {@code market.getLocaleEntity()}.
 */
public class Market {

    private final String marketId;
    private final LocaleEntity localeEntity;
    private final Collection<BigDecimal> cancellationPrices;

    public Market(String marketId, LocaleEntity localeEntity, Collection<BigDecimal> cancellationPrices) {
        this.marketId = marketId;
        this.localeEntity = localeEntity;
        this.cancellationPrices = cancellationPrices;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getCurrency() {
        return localeEntity.getCurrencyCode();
    }

    public LocaleEntity getLocaleEntity() {
        return localeEntity;
    }

    public Locale getLocale() {
        return localeEntity.getCurrentLocale();
    }

    /**
     * Prime renewal prices for which free cancellation is offered in this market.
     */
    public Collection<BigDecimal> getCancellationPrices() {
        return cancellationPrices;
    }
}
