package store.address

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the cities of [provinceId] into [viewModel]'s form, in the form in which Java code hands it to a launcher. */
class LoadCitiesCoroutine(
    private val viewModel: CreateAddressViewModel,
    private val provinceId: Long,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadCitiesAction(viewModel, provinceId)
}
