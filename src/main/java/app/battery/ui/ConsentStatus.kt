package app.battery.ui

/** The outcome of the consent form. */
enum class ConsentStatus {
    RESULT_OK,
    ERROR,
}
