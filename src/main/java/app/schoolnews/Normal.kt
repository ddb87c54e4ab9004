package app.schoolnews

import status.AppUtils

/**
 * Status of school news when nothing is loading and the list is not empty.
 */
object Normal : AppUtils()
