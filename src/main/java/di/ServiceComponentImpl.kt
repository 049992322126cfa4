package di

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent
import monitor.BatteryMonitorServiceInjector

/** A service's component: it hands out the objects of the app's singleton component. */
class ServiceComponentImpl(val appComponent: SingletonComponentImpl) :
    ServiceComponent, BatteryMonitorServiceInjector, GeneratedComponent
