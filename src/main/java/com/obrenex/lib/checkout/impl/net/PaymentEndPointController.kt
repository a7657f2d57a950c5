/*
 * Keeps an editable list of payment endpoint URLs, each with a selected flag, as Gson JSON in
 * private SharedPreferences, and serves the selected URL. Every change reads the whole list
 * through getEndpointsUrls, changes it, and writes it back through saveEndpointsUrls, which also
 * pushes the first selected URL into PaymentEndDomainHelper. When nothing is stored, the list
 * starts as the QA URL unselected and the production URL selected, and these defaults are written
 * only on the first change.
 */
package com.obrenex.lib.checkout.impl.net

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel
import com.caltarix.domain.core.preferences.EndpointsController
import java.lang.reflect.Type

internal class PaymentEndPointController(
    private val context: Context,
    private val paymentEndDomainHelper: PaymentEndDomainHelper
) : EndpointsController {

    override fun getEndpointsUrls(): MutableList<EndpointUrlModel> {
        var listUrls = mutableListOf<EndpointUrlModel>()
        val urlsSaved = getEndpointsUrlsFromPreferences()

        if (!urlsSaved.isNullOrEmpty()) {
            val typeListUrls: Type = object : TypeToken<List<EndpointUrlModel>?>() {}.type
            // Gson builds an ArrayList for a List type, so the result can be changed by the
            // callers below.
            listUrls = Gson().fromJson(urlsSaved, typeListUrls)
        } else {
            listUrls.add(EndpointUrlModel(paymentEndDomainHelper.integrationURL, false))
            listUrls.add(EndpointUrlModel(paymentEndDomainHelper.prodUrl, true))
        }

        return listUrls
    }

    override fun saveEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        val listUrls = getEndpointsUrls()
        // The entry is appended as given, with no check for duplicates. If it is also selected,
        // the earlier selected entry still wins, because saveEndpointsUrls and getEndpointUrl both
        // take the first match.
        listUrls.add(endpointUrlModel)
        saveEndpointsUrls(listUrls)
        return listUrls
    }

    override fun editEndpointsUrl(
        oldEndpointUrlModel: EndpointUrlModel,
        newEndpointUrlModel: EndpointUrlModel
    ): List<EndpointUrlModel> {
        val listUrls: MutableList<EndpointUrlModel> = getEndpointsUrls().toMutableList()
        // indexOf matches by equals. If the old model is absent it returns -1, and this assignment
        // throws IndexOutOfBoundsException before anything is saved.
        listUrls[listUrls.indexOf(oldEndpointUrlModel)] = newEndpointUrlModel
        val listUrlsWithAllEndpointModelCheckProperly: MutableList<EndpointUrlModel> = ArrayList(listUrls.size)

        // Every entry is rebuilt so that entries equal to the new model become selected and all
        // others are cleared. For example, editing the unselected QA entry moves the selection off
        // production and onto it.
        for (listUrl in listUrls) {
            listUrlsWithAllEndpointModelCheckProperly.add(
                EndpointUrlModel(listUrl.url, listUrl == newEndpointUrlModel)
            )
        }

        saveEndpointsUrls(listUrlsWithAllEndpointModelCheckProperly)
        return listUrlsWithAllEndpointModelCheckProperly
    }

    override fun deleteEndpointsUrl(endpointUrlModel: EndpointUrlModel): List<EndpointUrlModel> {
        val listUrls = getEndpointsUrls()
        // A model that is not in the list gives -1 here, so removeAt throws before anything is
        // saved.
        listUrls.removeAt(listUrls.indexOf(endpointUrlModel))
        // When the selected entry is deleted, the first remaining entry takes the selection.
        // Deleting the last entry leaves an empty list, after which getEndpointUrl throws.
        if (endpointUrlModel.isSelected && listUrls.isNotEmpty()) {
            val firstEndpointUrlModel = listUrls[0]
            listUrls[0] = EndpointUrlModel(firstEndpointUrlModel.url, true)
            val listUrlsWithAllEndpointModelCheckProperly: MutableList<EndpointUrlModel> = ArrayList(listUrls)
            for (listUrl in listUrls) {
                listUrlsWithAllEndpointModelCheckProperly.add(
                    EndpointUrlModel(listUrl.url, listUrl == firstEndpointUrlModel)
                )
            }
        }
        saveEndpointsUrls(listUrls)
        return listUrls
    }

    /**
     * Returns the URL of the first selected entry in list order.
     */
    override fun getEndpointUrl(): String {
        for (endpointUrlModel in getEndpointsUrls()) {
            if (endpointUrlModel.isSelected) return endpointUrlModel.url
        }
        throw RuntimeException("There's no endpoint selected! Cannot continue")
    }

    private fun saveEndpointsUrls(listUrls: List<EndpointUrlModel>) {
        val typeListUrls: Type = object : TypeToken<List<EndpointUrlModel>?>() {}.type
        saveEndpointsUrlsToPreferences(Gson().toJson(listUrls, typeListUrls))
        for (endpointUrlModel in listUrls) {
            if (endpointUrlModel.isSelected) {
                // If no entry is selected, the helper keeps whatever URL it held before.
                paymentEndDomainHelper.putPaymentEndUrl(endpointUrlModel.url)
                break
            }
        }
    }

    private fun saveEndpointsUrlsToPreferences(jsonUrls: String?) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        getEndpointsUrlsPreferences().edit().putString(PAYMENT_END_URLS, jsonUrls).apply()
    }

    private fun getEndpointsUrlsPreferences(): SharedPreferences {
        return context.getSharedPreferences(PAYMENT_END_URLS_SHARED_PREF, Context.MODE_PRIVATE)
    }

    private fun getEndpointsUrlsFromPreferences(): String? {
        // The empty default makes getEndpointsUrls fall back to the built-in QA and production
        // pair.
        return getEndpointsUrlsPreferences().getString(PAYMENT_END_URLS, "")
    }

    companion object {
        private const val PAYMENT_END_URLS = "qaModeUrls"
        private const val PAYMENT_END_URLS_SHARED_PREF = "com.caltarix.app.android.lib.payment_instrument_qa_mode_urls"
    }
}
