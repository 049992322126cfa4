package monitor

/** Hilt's view of a component that can fill BatteryMonitorService's fields. */
interface BatteryMonitorServiceInjector
