/*
 * Groups dependency registrations into three Koin modules: a single DeviceIdStore shared by all
 * requesters, a network module filled by AppDispatchLambda, and factories that build a new
 * DialogViewModel or purchase SchoolDetailViewModel through DependencyFactory on each request.
 */
package app.di

import addson.purchase.SchoolDetailViewModel
import app.deviceid.DeviceIdStore
import auth.dialog.DialogViewModel
import org.koin.core.module.Module

object AppModules {
    val sharedModule = Module(false).apply {
        single<DeviceIdStore> { ServiceFactoryLambda(4).invoke(this, it) as DeviceIdStore }
    }

    val networkModule = Module(false).also { AppDispatchLambda(0).invoke(it) }

    val screenModule = Module(false).apply {
        factory<DialogViewModel> { DependencyFactory(2, 4).invoke(this, it) as DialogViewModel }
        factory<SchoolDetailViewModel> { DependencyFactory(2, 5).invoke(this, it) as SchoolDetailViewModel }
    }
}
