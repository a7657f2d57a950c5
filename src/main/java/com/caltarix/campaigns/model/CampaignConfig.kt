package com.caltarix.campaigns.model

/**
 * The marketing campaign's look of one screen ([T] names the screen). The default one is no
 * campaign.
 */
class CampaignConfig<T>
