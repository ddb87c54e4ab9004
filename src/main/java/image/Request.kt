package image

/** An image request, by which a cache keeps the bitmap it produced. */
interface Request
