package com.bumptech.glide

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/** Opens and closes the image picker's album drawer, which slides in from the start edge. */
object ViewStatus {

    @JvmStatic
    fun isOpen(drawer: DrawerLayout): Boolean = drawer.isDrawerOpen(GravityCompat.START)

    @JvmStatic
    fun close(drawer: DrawerLayout) {
        drawer.closeDrawer(GravityCompat.START)
    }
}
