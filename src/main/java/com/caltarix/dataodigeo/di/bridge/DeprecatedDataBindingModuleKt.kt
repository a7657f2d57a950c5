/*
 * String names for the add- and remove-products controllers, exposed to Java as constants.
 */
@file:JvmName("DeprecatedDataBindingModuleKt")

package com.caltarix.dataodigeo.di.bridge

const val ADD_PRODUCTS_NET_CONTROLLER = "add_products_net_controller"
const val REMOVE_PRODUCTS_NET_CONTROLLER = "remove_products_net_controller"
