/*
 * Shows one news article in a WebView, with its comment thread below in a NestedScrollView.
 * onCreate builds the News either from a parcelable "news" extra or from separate extras, then
 * configures the WebView and loads the article. When there is a connection it also creates the
 * TeamPresenter and logs the view. Comment rows call back through onCommentClick and
 * onCommentChildClick to toggle likes or start a reply. Replying keeps its state in replyingTo,
 * selectedComment and replyPaddingApplied, which the send and close buttons in onClick read and
 * reset. handleUrl decides whether a link is loaded in this WebView or handed to another app.
 */
package dbl.play.ui.news.detail

import app.category.ClickListener
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.list.BaseActivity
import cache.CacheStrategy
import callback.MultiTypeCallback
import checks.Checks
import com.bumptech.glide.b_2
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.z_2
import ui.adapter.CommentListener
import ui.adapter.ContentAdapter
import androidx.core.content.ContextCompat as DrawableResolver
import dbl.play.R
import dbl.play.model.auth.Account
import dbl.play.model.comment.Comment
import dbl.play.model.comment.CommentRepository
import dbl.play.model.comment.CommentResponse
import dbl.play.model.news.News
import imageoptions.ImageRequestOptions as ImageOptions
import java.net.URISyntaxException
import app.layout.PreDrawAction
import app.callbacks.ViewClickListener
import network.NetworkUtils
import prefs.AuthSessionManager
import app.team.detail.TeamPresenter
import app.callback2.MediaDownloadUtils
import span.TextSpanHelper as TextSpans
import strings.MessageBuilder
import app.news.webview.NewsWebViewClient
import app.news.webview.VideoPosterChromeClient

open class NewsWebViewActivity : BaseActivity(), View.OnClickListener, CommentListener {

    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var scrollView: NestedScrollView
    lateinit var webView: WebView
    lateinit var commentCountText: TextView
    lateinit var emptyText: TextView
    lateinit var loadingProgress: ProgressBar
    lateinit var commentList: RecyclerView
    lateinit var footerLayout: ViewGroup
    lateinit var loggedInLayout: ViewGroup
    lateinit var replyBar: ViewGroup
    lateinit var replyToText: TextView
    lateinit var closeReplyButton: ImageView
    lateinit var avatarImage: ImageView
    lateinit var commentInput: EditText
    lateinit var sendProgress: ProgressBar
    lateinit var loginText: TextView
    lateinit var sendButton: TextView

    lateinit var commentPresenter: TeamPresenter
    @JvmField
    var commentAdapter: ContentAdapter? = null

    lateinit var news: News

    @JvmField
    var commentResponse: CommentResponse? = null
    @JvmField
    var selectedComment: Comment? = null
    @JvmField
    var replyingTo: Comment? = null

    /**
     * Added to and removed from the scroll view's bottom padding. While it is 0, starting or
     * closing a reply leaves the padding unchanged.
     */
    @JvmField var replyBarHeight = 0
    /**
     * Records whether replyBarHeight is currently included in the padding, so it is added or
     * removed at most once.
     */
    var replyPaddingApplied = false

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_news_webview)

        val extras = intent.extras
        Checks.notNull(javaClass.simpleName + " must be accessed from instance method", extras)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.str_news)
        N().G(true)

        swipeRefresh = findViewById(R.id.swipeRefresh)
        scrollView = findViewById(R.id.scrollView)
        webView = findViewById(R.id.webView)

        commentCountText = findViewById(R.id.commentCountText)
        emptyText = findViewById(R.id.emptyText)
        loadingProgress = findViewById(R.id.loadingProgress)
        commentList = findViewById(R.id.commentList)
        footerLayout = findViewById(R.id.footerLayout)
        loggedInLayout = findViewById(R.id.loggedInLayout)
        replyBar = findViewById(R.id.replyBar)
        replyToText = findViewById(R.id.replyToText)
        closeReplyButton = findViewById(R.id.closeReplyButton)
        avatarImage = findViewById(R.id.avatarImage)
        commentInput = findViewById(R.id.commentInput)
        sendButton = findViewById(R.id.sendButton)
        sendProgress = findViewById(R.id.sendProgress)
        loginText = findViewById(R.id.loginText)

        // Pull-to-refresh is turned off. The colour scheme applies only if something enables it
        // later.
        swipeRefresh.isEnabled = false
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)

        // The "news" extra comes from intentForNews and wins when present. The !! throws if the
        // key exists but holds null.
        if (intent.hasExtra("news")) {
            news = intent.getParcelableExtra("news")!!
        } else {
            // The intentForContent path. A missing content id becomes 0, and title, url and params
            // may be null. For example, content id 42 with params "?p=1" gives a News with
            // contentId 42 and additionalParams "?p=1".
            val contentId = intent.getIntExtra(CONTENT_ID, 0)
            val title = intent.getStringExtra(TITLE)
            val newsUrl = intent.getStringExtra(NEWS_URL)
            val additionalParams = intent.getStringExtra(ADDITIONAL_PARAMS)
            news = News()
                .setContentId(contentId.toLong())
                .setTitle(title)
                .setUrl(newsUrl)
                .setAdditionalParams(additionalParams)
        }

        replyBar.viewTreeObserver.addOnPreDrawListener(PreDrawAction(3, this))

        // texts and colors are matched by index, so the single text is coloured with colorAccent
        // and also gets the bold typeface.
        val texts = arrayOf(getString(R.string.loginToCommentText))

        val colors = intArrayOf(
            R.color.colorAccent
        )

        TextSpans.setSpanColors(loginText, texts, colors)
        val typeface = Typeface.createFromAsset(assets, "fonts/Barlow-Bold.otf")
        TextSpans.setSpanTypeface(loginText, texts, typeface)

        loginText.setOnClickListener(ViewClickListener(14, this))

        commentList.layoutManager = LinearLayoutManager(this)
        commentList.isNestedScrollingEnabled = false

        yourItemDecor(commentList)

        // Runs before any content loads, so the avatar and the login/comment footer reflect the
        // current session.
        updateUserState()

        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.webChromeClient = VideoPosterChromeClient()
        webView.webViewClient = NewsWebViewClient(this)

        // When offline, d_2.o is called and onCreate stops here. No page is loaded,
        // commentPresenter is not created and no news_item_view event is logged.
        if (!NetworkUtils.isConnected(this)) {
            com.bumptech.glide.d_2.o(this)
            return
        }

        // Plain concatenation, so additionalParams must carry its own leading separator (for
        // example "?x=2"); a news without them loads its own url.
        val url = news.url + news.additionalParams.orEmpty()
        webView.loadUrl(url)


        // The same presenter is also stored in the inherited basePresenter field.
        commentPresenter = TeamPresenter().also {
            it.view = this
            basePresenter = it
        }

        val params = Bundle()
        params.putLong("content_id", news.id.toLong())
        params.putString("content_title", news.title)
        params.putString("source", intent.getStringExtra("source"))
        c_2.a.logEvent("news_item_view", params)
    }

    /**
     * Puts the list_divider drawable between comment rows. requireNotNull throws if the drawable
     * cannot be resolved.
     */
    private fun yourItemDecor(commentList: RecyclerView) {
        val padding  = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        val drawable = DrawableResolver.getDrawable(this, R.drawable.list_divider)
        requireNotNull(drawable) { "Drawable cannot be null." }

        padding.setDrawable(drawable)

        commentList.addItemDecoration(padding)
    }

    /**
     * Loads the account avatar into avatarImage, showing the pc placeholder first. It then shows
     * exactly one of loggedInLayout or loginText, depending on the session. It is called from
     * onCreate and again after a RESULT_OK for request 9999.
     */
    fun updateUserState() {
        val options = ImageOptions.create()
            .placeholder(R.drawable.pc)
            .diskCacheStrategy(CacheStrategy.DEFAULT)

        b_2.c(this@NewsWebViewActivity)
            .h(this)
            .l(Account.getInstance().avatar).a(options).C(avatarImage)

        val loggedIn = AuthSessionManager.isLoggedIn()
        loggedInLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
        loginText.visibility = if (loggedIn) View.GONE else View.VISIBLE
    }

    /**
     * Walks back through the WebView's own history first. Only when that history is empty does the
     * activity handle the back press.
     */
    final override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides emptyText whichever way the spinner goes.
     */
    fun setLoadingVisible(visible: Boolean) {
        loadingProgress.visibility = if (visible) View.VISIBLE else View.GONE
        emptyText.visibility = View.GONE
    }

    /**
     * The send button and its progress bar are never visible together.
     */
    fun setSendingVisible(visible: Boolean) {
        sendProgress.visibility = if (visible) View.VISIBLE else View.GONE
        sendButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun showCommentCount(count: Int) {
        // count is substituted into the comments_title format string.
        commentCountText.text = String.format(getString(R.string.comments_title), count)
    }

    /**
     * The send and close-reply listeners are attached only here. Until comments arrive, taps on
     * those buttons reach no listener. Each call replaces the adapter with a new ContentAdapter
     * over the given list.
     */
    fun showComments(comments: List<Comment>) {
        sendButton.setOnClickListener(this)
        closeReplyButton.setOnClickListener(this)

        commentAdapter = ContentAdapter(comments, this)
        commentAdapter?.setHasStableIds(true)

        commentList.adapter = commentAdapter
        emptyText.visibility = View.GONE
        commentList.visibility = View.VISIBLE
    }

    fun toggleLike(comment: Comment) {
        // Without a session, z_2.k is called with request code 9999 and the like state is left
        // untouched. onActivityResult watches the same code to refresh the user state.
        if (!AuthSessionManager.isLoggedIn()) {
            z_2.k(
                this,
                9999,
                null
            )

            return
        }

        val id = comment.id

        // The local flag flips right after the repository call, without waiting for its result.
        // The whole list is then redrawn.
        if (comment.isLiked) {
            CommentRepository.unlike(id)
            comment.isLiked = false
        } else {
            CommentRepository.like(id)
            comment.isLiked = true
        }

        commentAdapter?.notifyDataSetChanged()
    }

    fun startReply(comment: Comment) {
        // Uses the same not-logged-in branch and request code as toggleLike.
        if (!AuthSessionManager.isLoggedIn()) {
            z_2.k(
                this,
                9999,
                null
            )

            return
        }
        // replyingTo must be set before updateReplyPadding, because that method decides from it
        // whether to add the padding.
        replyingTo = comment
        updateReplyPadding()

        val user = comment.user.name
        val commentText = String.format(getString(R.string.replyingToText), user)
        replyToText.text = commentText

        replyBar.visibility = View.VISIBLE
        commentInput.requestFocus()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED opens the soft keyboard for the focused input.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    // Adds the reply bar's height to the bottom padding while a reply is in progress.
    fun updateReplyPadding() {
        // Suppose paddingBottom is 16 and replyBarHeight is 120. The first reply makes it 136, a
        // second reply while the bar is open keeps 136, and closing brings it back to 16. Left,
        // top and right padding are always set to 0.
        val show = replyingTo != null

        if (show && !replyPaddingApplied) {
            scrollView.setPadding(
                0, 0, 0, scrollView.paddingBottom + replyBarHeight
            )
            replyPaddingApplied = true;
        } else if (!show && replyPaddingApplied) {
            scrollView.setPadding(
                0, 0, 0, scrollView.paddingBottom - replyBarHeight
            )
            replyPaddingApplied = false;
        }
    }

    /**
     * For a top-level comment, the selected comment and the reply target are the same object.
     */
    final override fun onCommentClick(view: View, comment: Comment) {
        val id = view.id
        if (id == R.id.likeButton) {
            toggleLike(comment)
        } else if (id == R.id.replyButton) {
            selectedComment = comment
            startReply(comment)
        }
    }

    /**
     * For a nested comment, selectedComment keeps the parent, while the reply goes to the tapped
     * child. That makes the child's id the replyingId sent by onClick.
     */
    final override fun onCommentChildClick(view: View, parent: Comment, target: Comment) {
        val id = view.id
        if (id == R.id.likeButton) {
            toggleLike(target)
        } else if (id == R.id.replyButton) {
            selectedComment = parent
            startReply(target)
        }
    }

    final override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        // 9999 is the request code passed to z_2.k by toggleLike and startReply.
        if (request == 9999 && result == Activity.RESULT_OK) {
            updateUserState()
        }

        super.onActivityResult(request, result, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sendButton -> {
                // When offline, e_2.M is given the internet message and nothing is posted.
                if (!NetworkUtils.isConnected(this)) {
                    e_2.M(this, getString(R.string.internet_message))
                    return
                }

                // Empty input is ignored. The text is not cleared here after posting.
                if (commentInput.text.isNotEmpty()) {
                    val message = commentInput.text.toString()

                    // Null for a top-level comment, otherwise the id of the comment being
                    // answered.
                    val replyingId = replyingTo?.id

                    // commentPresenter.view is this activity, set in onCreate, so the cast reaches
                    // setSendingVisible here. The result is handed to MultiTypeCallback with the
                    // presenter.
                    val contentId = news.contentId.toLong()
                    (commentPresenter.view as NewsWebViewActivity).setSendingVisible(true)
                    CommentRepository.post(
                        contentId,
                        replyingId,
                        message,
                        MultiTypeCallback(4, commentPresenter)
                    )
                }
            }

            // Both reply fields are cleared before updateReplyPadding, so it sees no reply and
            // removes the padding it added.
            R.id.closeReplyButton -> {
                selectedComment = null
                replyingTo = null
                replyBar.visibility = View.GONE

                updateReplyPadding()
            }
        }
    }


    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_webview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            // The tracking query is appended with a leading "?", and the title and the link are
            // joined by a space: a url U is shared as "title
            // U?utm_source=app&utm_medium=news_sharer".
            val url = news.url + "?utm_source=app&utm_medium=news_sharer"
            val sharingText = news.title + " $url"
            MediaDownloadUtils.shareText(this, sharingText, ClickListener(16, this))
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The four keys below are written only by intentForContent and read back in onCreate's
     * fallback branch.
     */
    companion object {
        private const val CONTENT_ID: String = "content_id"
        private const val TITLE: String = "title"
        private const val NEWS_URL: String = "news_url"
        private const val ADDITIONAL_PARAMS: String = "additional_params"

        const val defaultCount = 0;

        @JvmStatic
        fun intentForNews(context: Context, news: News, source: String?): Intent {
            return Intent(context, NewsWebViewActivity::class.java).apply {
                putExtra("news", news)
                putExtra("source", source)
            }
        }

        fun intentForContent(
            context: Context,
            contentId: Int,
            title: String?,
            url: String?,
            params: String?,
            source: String?
        ): Intent {
            return Intent(context, NewsWebViewActivity::class.java).apply {
                // Stored as an Int extra, matching the getIntExtra call in onCreate.
                putExtra(CONTENT_ID, contentId)
                putExtra(TITLE, title)
                putExtra(NEWS_URL, url)
                putExtra(ADDITIONAL_PARAMS, params)
                putExtra("source", source)
            }
        }

        // Returns true: a network link is loaded here with the parameters, any other one is handed to another app.
        @JvmStatic
        public fun handleUrl(context: NewsWebViewActivity, url: String?): Boolean {
            // For web links, the article's additionalParams go with the new page. If the url
            // already has a query, every "?" in the params becomes "&", so "?p=2&q=3" turns into
            // "&p=2&q=3". The result of MessageBuilder.concat is then loaded into this activity's
            // WebView.
            if (URLUtil.isNetworkUrl(url)) {
                val params = context.news.additionalParams.orEmpty()
                val newParams = MessageBuilder.concat(
                    url,
                    if (url!!.contains("?"))
                        params.replace("?", "&") else params
                )
                context.webView.loadUrl(newParams)
            } else {
                try {
                    // URI_INTENT_SCHEME lets links such as intent: URIs become full Intents.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)

                    if (intent != null) {
                        // The browsable category is added and the component and selector are
                        // cleared. The intent is then matched only by its action, data and
                        // categories, not by a named component.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)

                        val info: ResolveInfo? =
                            context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

                        // If no activity resolves, the raw link is retried as a plain ACTION_VIEW.
                        if (info != null) {
                            context.startActivity(intent)
                        } else {
                            val uri = Uri.parse(url)
                            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                context.startActivity(viewIntent)
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles this link; it is left unopened.
                            }
                        }
                    }
                } catch (e: URISyntaxException) {
                    // e_2.M is given the parse error's message. The !! assumes the exception
                    // carries one.
                    e_2.M(context, e.message!!)
                }

                return true
            }

            return true
        }
    }
}
