/*
 * Reads settings from RemoteSettingsSource, either all of them or only the latest, and wraps each
 * response with toBaseDataResult.
 */
package app.repository2

import api.student.RemoteSettingsSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class SettingsRepository2(private val source: RemoteSettingsSource) : IRepository {

    suspend fun fetchAll() = source.fetchAll().toBaseDataResult()

    suspend fun fetchLatest() = source.fetchLatest().toBaseDataResult()
}
