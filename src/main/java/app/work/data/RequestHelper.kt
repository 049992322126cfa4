package app.work.data

/** The helper a job-info converter is built with for its work requests. */
interface RequestHelper
