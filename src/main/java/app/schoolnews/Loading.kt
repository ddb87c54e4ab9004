package app.schoolnews

import status.AppUtils

/**
 * Status while a page of school news loads.
 */
object Loading : AppUtils()
