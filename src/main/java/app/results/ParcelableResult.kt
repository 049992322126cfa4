/*
 * Carries a worker result through a parcel as an int kind followed by the output data's bytes.
 * CREATOR reads them back in that same order and rebuilds the result.
 */
package app.results

import android.os.Parcel
import android.os.Parcelable
import androidx.work.Data
import androidx.work.ListenableWorker

/** A worker's result as a Parcelable: its kind (1 success, 2 retry, 3 failure) and output data. */
class ParcelableResult(val result: ListenableWorker.Result) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any result that is neither Success nor Retry is written as 3, so it always reads back as
        // a failure.
        dest.writeInt(
            when (result) {
                is ListenableWorker.Result.Success -> 1
                is ListenableWorker.Result.Retry -> 2
                else -> 3
            }
        )
        dest.writeByteArray(result.outputData.toByteArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableResult> {
            override fun createFromParcel(source: Parcel): ParcelableResult {
                val type = source.readInt()
                // Must follow readInt to match the write order; the !! throws if the parcel held a
                // null array.
                val output = Data.fromByteArray(source.createByteArray()!!)
                return ParcelableResult(
                    when (type) {
                        1 -> ListenableWorker.Result.success(output)
                        // Retry is rebuilt without output data, so any bytes written for it are
                        // dropped on read.
                        2 -> ListenableWorker.Result.retry()
                        else -> ListenableWorker.Result.failure(output)
                    }
                )
            }

            override fun newArray(size: Int): Array<ParcelableResult?> = arrayOfNulls(size)
        }
    }
}
