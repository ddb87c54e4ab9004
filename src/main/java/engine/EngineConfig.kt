package engine

import config.AppConfig
import component.StorageComponent

/** What an engine starts with: the storage it keeps its data in and the app's settings. */
class EngineConfig(@JvmField val component: StorageComponent, @JvmField val config: AppConfig)
