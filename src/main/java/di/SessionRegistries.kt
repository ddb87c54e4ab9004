package di

import app.lanrevo.gifts.GiftsViewModel
import app.lanrevo.list.PagingViewModel
import app.lanrevo.repository.LanreVoRepository
import belsaza.CounterViewModel
import lanrevo.LanreVoApi
import lanrolix.LanreVoModule
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** The modules of the event passport screens, loaded while the passport activity is open. */
object SessionRegistries {

    /** The passport API, on the app's Retrofit. */
    val primary: Module = module {
        single { get<Retrofit>().create(LanreVoApi::class.java) }
    }

    /** The repository the view models read passports through. */
    val secondary: Module = module {
        single { LanreVoRepository(get()) }
    }

    /** The router of passport links and the view models of the passport screens. */
    val tertiary: Module = module {
        single { LanreVoModule(androidContext()) }
        viewModel { PagingViewModel(get()) }
        viewModel { (eventId: Long) -> CounterViewModel(eventId, get()) }
        viewModel { (eventId: Long) -> GiftsViewModel(eventId, get()) }
    }
}
