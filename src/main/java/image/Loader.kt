package image

/** Loads the image of one request. */
interface Loader
