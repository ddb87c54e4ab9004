package di

import app.finder.purchase.StateReducer
import org.koin.core.module.Module
import org.koin.dsl.module

/** The friend finder's APIs, data source and repositories (StateReducer's kind 22 declares them). */
val friendFinderDataModule: Module = module { StateReducer(22).invoke(this) }

/** The friend finder has no use cases of its own: its view models read the repositories directly. */
val friendFinderDomainModule: Module = module { }

/** The view models of the friend finder's screens (StateReducer's kind 23 declares them). */
val friendFinderPresentationModule: Module = module { StateReducer(23).invoke(this) }
