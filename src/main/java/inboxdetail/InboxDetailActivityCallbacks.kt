package inboxdetail

/** The screen an [InboxDetailPresenter] fills with one inbox message. */
interface InboxDetailActivityCallbacks
