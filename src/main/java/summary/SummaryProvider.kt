package summary

import androidx.preference.Preference

/** Gives the summary text shown under a preference. */
interface SummaryProvider {
    fun provideSummary(preference: Preference?): CharSequence?
}
