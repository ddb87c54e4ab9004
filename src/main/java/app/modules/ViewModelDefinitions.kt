/*
 * Builds a view model picked by id: 0 gives invoice, 1 gives leave, and any other id gives
 * student. Each view model gets its arguments from the scope by type.
 */
package app.modules

import academy.invoice.InvoiceViewModel
import academy.leave.LeaveViewModel
import academy.measurement.StudentViewModel
import dbl.play.academy.data.remote.model.AccountResponse
import dbl.play.academy.domain.model.InvoiceStatus
import app.repository2.DetailRepository
import app.repository2.PassportRepositoryImpl
import app.repository2.Repository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition bodies; [id] selects which view model is built.
class ViewModelDefinitions(arity: Int, val id: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            // Needs a registered InvoiceStatus definition beside the Long and Repository.
            0 -> { InvoiceViewModel(scope.get<Long>(), scope.get<InvoiceStatus>(), scope.get<Repository>()) }
            // Uses the PassportRepositoryImpl class that ModuleDefinitions case 9 builds.
            1 -> { LeaveViewModel(scope.get<Long>(), scope.get<PassportRepositoryImpl>()) }
            else -> { StudentViewModel(scope.get<AccountResponse.Student>(), scope.get<DetailRepository>()) }
        }
    }
}
