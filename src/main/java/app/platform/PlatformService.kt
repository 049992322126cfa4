package app.platform

/** The platform text-input service. */
interface PlatformService
