/*
 * Exposes customer address operations on the injected CustomerAddressApi as suspend functions,
 * each forwarding its arguments to one API call and returning toBaseDataResult of the response.
 */
package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.CustomerAddressApi

/**
 * Repository for customer addresses.
 *
 * Wraps 6 address API calls and maps each network response to a data result:
 * - getAddresses, addAddress, deleteAddress, getAddressDetail, setDefaultAddress, updateAddress
 */
class SessionRepository(
    private val api: CustomerAddressApi
) : IRepository {
    suspend fun loadSession() =
        api.getAddresses().toBaseDataResult()

    /**
     * Adds an address; isDefault is a Long flag and customerId may be null, both forwarded as
     * given.
     */
    suspend fun register(
        label: String,
        addressLine1: String,
        city: String,
        postalCode: String,
        isDefault: Long,
        countryId: Long,
        customerId: Long?
    ) =
        api.addAddress(label, addressLine1, city, postalCode, isDefault, countryId, customerId).toBaseDataResult()

    suspend fun fetchDevice(id: Long) =
        api.deleteAddress(id).toBaseDataResult()

    suspend fun fetchUser(id: Long) =
        api.getAddressDetail(id).toBaseDataResult()

    suspend fun fetchSettings(id: Long) =
        api.setDefaultAddress(id).toBaseDataResult()

    /**
     * Updates the address with this id, sending the same fields in the same order as register,
     * with the id placed first.
     */
    suspend fun fetchNotifications(
        id: Long,
        label: String,
        addressLine1: String,
        city: String,
        postalCode: String,
        isDefault: Long,
        countryId: Long,
        customerId: Long?
    ) =
        api.updateAddress(id, label, addressLine1, city, postalCode, isDefault, countryId, customerId).toBaseDataResult()

}
