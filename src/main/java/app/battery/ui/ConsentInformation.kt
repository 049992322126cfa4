package app.battery.ui

/** The consent the ads run under. */
class ConsentInformation(val status: ConsentStatus)
