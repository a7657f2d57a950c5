package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.PersonalInfoRequestMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.AddPassengerNetController
import com.caltarix.domain.bookingflow.data.TravellersRepository
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.repositories.legacy.repositories.Repository

/**
 * The travellers of the funnel's shopping cart: kept by [travellersDataHandler] and sent to the
 * cart through [addPassengerNetController].
 */
class TravellersRepositoryImpl(
    private val addPassengerNetController: AddPassengerNetController,
    private val shoppingCartMapper: ShoppingCartMapper,
    private val travellersDataHandler: Repository<String, List<Traveller>>,
    private val personalInfoRequestMapper: PersonalInfoRequestMapper,
    private val sessionController: SessionController
) : TravellersRepository
