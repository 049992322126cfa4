package requests

/** An image load request. */
interface LoadRequest
