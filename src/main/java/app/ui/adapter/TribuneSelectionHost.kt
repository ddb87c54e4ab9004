package app.ui.adapter

/** A screen that can host the tribune selection sheet and reload its seats. */
interface TribuneSelectionHost
