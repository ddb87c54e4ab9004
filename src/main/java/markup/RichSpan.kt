package markup

/** A span of rich text written in the text itself as a JSON object. */
class RichSpan
