package app.battery.ui

/** The consent the ads run under. */
class AdsAdapter(val status: ConsentStatus)
