package app.deeplink

import app.callback.CallbackDispatcher
import app.context.AppContextHolder
import inject.ValueFactory

/** The providers that MultiCallback.buildComponent wires together, each set once while it builds. */
class DependencyGraph {
    lateinit var coreModule: ValueFactory
    lateinit var contextHolder: AppContextHolder
    lateinit var taskDispatcher: ValueFactory
    lateinit var callbackDispatcher: CallbackDispatcher
    lateinit var bundler: ValueFactory
    lateinit var composite: ValueFactory
}
