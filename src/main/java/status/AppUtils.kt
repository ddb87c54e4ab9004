package status

/** What the school news list is doing: loading, showing the news, or empty. */
abstract class AppUtils
