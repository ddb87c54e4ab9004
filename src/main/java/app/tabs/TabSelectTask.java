/*
 * Runnable that smooth-scrolls the chat list fragment's view pager to a page. It reads the binding
 * only when run, so it must run while the fragment's view exists.
 */
package app.tabs;

public final class TabSelectTask implements Runnable {

    public final ChatListFragment host;
    public final int position;

    public TabSelectTask(final ChatListFragment host, final int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        ChatListFragment.Companion.getClass();
        host.getBinding().viewPager.setCurrentItem(position, true);
    }
}
