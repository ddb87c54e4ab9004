package fontrequest

import fonts.TypefaceCallback

/** A pending font request and the callback its typeface goes to, if any. */
class FontRequestHolder(@JvmField val callback: TypefaceCallback?)
