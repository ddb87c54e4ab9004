/*
 * Wraps the measurement lookup from MeasurementApi and converts its response with toBaseDataResult
 * for callers.
 */
package app.repository2

import api.student.MeasurementApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class DetailRepository(private val source: MeasurementApi) : IRepository {

    suspend fun fetchMeasurement(id: Long) = source.getMeasurement(id).toBaseDataResult()
}
