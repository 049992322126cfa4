package app.text.font

/** A typeface still loading: the job's current typeface, cacheable once the job has finished. */
class FontLoadAsync(val job: FontLoaderJob) : FontCacheEntry {
    val value: Any?
        get() = job.typeface

    override fun isCacheable(): Boolean = job.finished
}
