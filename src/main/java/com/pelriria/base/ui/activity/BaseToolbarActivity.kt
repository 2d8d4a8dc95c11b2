/*
 * Places each subclass layout inside a shared toolbar layout. onCreate only inflates the toolbar
 * root without showing it. The subclass's call to setContentView(layoutResID) then inflates its
 * layout into layoutBase, shows the root and configures the toolbar, so binding exists only after
 * that call. Title, optional menu text and its click handler come from overridable methods. The
 * back button and cancel text both go to onBackPressed; showCancelText switches which one is
 * visible.
 */
package com.pelriria.base.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hjq.base.R
import com.hjq.base.databinding.BaseToolbarLayoutBinding
import com.pelriria.base.ui.interfaces.OnLazyClickListener
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.BoldTextView

//统一设置toolbar
abstract class BaseToolbarActivity<T : ViewDataBinding> : BaseActivity() {

    protected abstract fun initTitle(): String
    open fun initMenuText(): String? = null
    open fun onMenuTextClick() = Unit

    protected lateinit var rootBinding: BaseToolbarLayoutBinding
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.base_toolbar_layout,
            null, false
        )
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setContentView(layoutResID: Int) {
        // The parent is passed so the layout gets layoutBase's layout params, but attachToRoot is
        // false because the view is added explicitly on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, rootBinding.layoutBase, false)

        rootBinding.layoutBase.addView(binding.root)
        super.setContentView(rootBinding.root)
        // Runs after the content is set, so the toolbar is already in the view tree when it is
        // made the support action bar.
        initToolbar()
    }

    open fun getStatusBarHeight(): Int {
        var result = 0;
        // Looks up the platform's status bar height dimension; if the resource is not found, the
        // id is 0 and the method returns 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private fun initToolbar() {
        val menuStr = initMenuText()
        // When initMenuText returns null, tvMenu keeps whatever visibility the layout gives it and
        // gets no click handler.
        if (menuStr != null) {
            this.rootBinding.toolbar.findViewById<TextView>(R.id.tvMenu).visibility = View.VISIBLE
            this.rootBinding.toolbar.findViewById<TextView>(R.id.tvMenu).text = menuStr
            this.rootBinding.toolbar.findViewById<TextView>(R.id.tvMenu).setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    onMenuTextClick()
                }
            })
        }
        //设置toolbar
        rootBinding.toolbar.setBackgroundColor(Color.WHITE)
        // 2 dp converted to pixels for the toolbar shadow.
        rootBinding.toolbar.elevation = DisplayUtil.dip2px(2).toFloat()
        // The built-in title is blanked, so the text appears only in the tb_title view.
        rootBinding.toolbar.title = ""
        rootBinding.toolbar.findViewById<BoldTextView>(R.id.tb_title).text = initTitle()
        rootBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.light_black))
        rootBinding.toolbar.setSubtitleTextAppearance(this, R.style.ToolbarSubtitleAppearance)
        rootBinding.toolbar.setSubtitleTextColor(ContextCompat.getColor(this, R.color.light_black))
        rootBinding.toolbar.findViewById<AppCompatImageButton>(R.id.ib_back).setOnClickListener { onBackPressed() }
        rootBinding.toolbar.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener { onBackPressed() }
        setSupportActionBar(rootBinding.toolbar)

        // The action bar's up arrow stays off; back is handled by ib_back and tv_cancel, while
        // onOptionsItemSelected still maps android.R.id.home to back.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * initToolbar sets tb_title from initTitle() inside setContentView, so a title set before that
     * call is overwritten.
     */
    open fun setTitle(title: String) {
        rootBinding.toolbar.findViewById<BoldTextView>(R.id.tb_title).text = title
    }

    fun showCancelText() {
        this.rootBinding.toolbar.findViewById<AppCompatImageButton>(R.id.ib_back).visibility = View.GONE
        this.rootBinding.toolbar.findViewById<AppCompatTextView>(R.id.tv_cancel).visibility = View.VISIBLE
    }


    override fun initCustomerStatus() {
    }

}
