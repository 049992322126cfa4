// Stand-in for Crashlytics' feature flags (served by no registry here).
package settings

class Settings2(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
