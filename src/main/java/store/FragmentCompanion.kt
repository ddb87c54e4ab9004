package store

/** What a store fragment's companion object is, as the dialogs that read it see it. */
interface FragmentCompanion
