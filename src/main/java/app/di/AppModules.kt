package app.di

import addson.purchase.SchoolDetailViewModel
import app.deviceid.DeviceIdStore
import auth.dialog.DialogViewModel
import util.BracketFormatter

object AppModules {
    val sharedModule = ph.a_2(false).apply {
        val factory = BracketFormatter.singleFactory(
            lh.b_2(sh.a_2.c, DeviceIdStore::class, null, DefinitionFactory(4), 1),
            this
        )
        if (this.a) {
            this.b(factory)
        }
    }

    val networkModule = ph.a_2(false).also { ModuleDeclaration(0).invoke(it) }

    val screenModule = ph.a_2(false).apply {
        val rootQualifier = sh.a_2.c
        // The second DependencyFactory argument must name the branch that builds the declared
        // class: 4 builds DialogViewModel and 5 builds the addson SchoolDetailViewModel.
        this.a(nh.a_2(lh.b_2(rootQualifier, DialogViewModel::class, null, DependencyFactory(2, 4), 2)))
        this.a(nh.a_2(lh.b_2(rootQualifier, SchoolDetailViewModel::class, null, DependencyFactory(2, 5), 2)))
    }
}
