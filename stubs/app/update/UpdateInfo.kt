// Stand-in for Play Core's in-app update info (com.google.android.play.core.appupdate, served by
// no registry here): the update availability code (3 = an update already in progress).
package app.update

class UpdateInfo(val availability: Int)
