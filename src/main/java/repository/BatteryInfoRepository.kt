package repository

/** The battery-information repository the app component hands the monitor service. */
class BatteryInfoRepository
