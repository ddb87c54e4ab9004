/*
 * Hosts a tabbed gallery with a pager that has one page per MyGalleryPage entry and tabs linked to
 * that pager. An optional "my-gallery-tab" extra picks the page to open first.
 */
package dbl.play.ui.profile.myGallery

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.di.AppDispatchLambda
import app.ui.binding3.TabPagerBinding
import dbl.play.R
import dbl.play.core.domain.MyGalleryPage
import tabs.SectionPagerAdapter
import util.ViewFinder

class MyGalleryActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TabPagerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewFinder.setupToolbarTitle(this, binding.header.scrollView, getString(R.string.gallery), true)
        binding.pager.adapter = SectionPagerAdapter(supportFragmentManager, MyGalleryPage.entries, AppDispatchLambda(16))
        binding.tabs.setupWithViewPager(binding.pager)


        val bundle = intent.extras

        // API 33 and up use the typed getSerializable, while older versions cast the untyped
        // result, so a missing or wrong-typed extra gives null.
        val tab = if (bundle == null) null else
            if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("my-gallery-tab", MyGalleryPage::class.java)
            else bundle.getSerializable("my-gallery-tab") as? MyGalleryPage


        // The enum ordinal serves as the page index because the pages follow the
        // MyGalleryPage.entries order, and null opens page 0.
        binding.pager.currentItem = tab?.ordinal ?: 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
