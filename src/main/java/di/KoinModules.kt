/*
 * Registers the shared ServiceLocator and AppDatabase instances as Koin singletons in two modules.
 */
package di

import app.api.ServiceLocator
import com.ixravel.database.AppDatabase
import org.koin.dsl.module

val retrofitNetwork = module {
    single { ServiceLocator.instance }
}

val roomModule = module {
    single { AppDatabase.instance }
}
