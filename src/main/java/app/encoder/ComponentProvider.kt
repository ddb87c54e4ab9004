package app.encoder

import android.content.Context
import app.clock.TimeSource
import app.settings.ConfigProvider

/**
 * Hands out the parts a component was built with: its event logger, context, view-model factory,
 * background worker and clock.
 */
interface ComponentProvider {

    fun getDataSource(): EventLogger

    fun getActivityContext(): Context

    fun getViewModelFactory(): ConfigProvider

    fun getTrackGroups(): BackgroundWorker

    fun getTimeBar(): TimeSource
}
