// Stand-in for Firebase Sessions' remote settings fetcher (served by no registry here): the URL
// it reads settings from.
package app.sessions

import java.net.URL

class SettingsFetcher(private val url: URL) {
    companion object {
        fun settingsUrl(fetcher: SettingsFetcher): URL = fetcher.url
    }
}
