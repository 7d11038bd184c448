/*
 * Inflates the old url layout and fills its text with the saved server base url. The open button
 * gets a click action of kind 2 bound to this fragment. openOldUrl turns whatever that text shows
 * into a view intent.
 */
package app.ui.clicks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import databinding.LayoutUrlOldBinding
import dynamic.school.newVieEngBoa.R
import shared.ApiUrls

/** The school's server address, opened in the browser on request. */
class OldUrlFragment : BaseFragment() {
    lateinit var layoutUrlOldBinding: LayoutUrlOldBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DataBindingUtil resolves this layout to LayoutUrlOldBinding through
        // DataBinderMapperImpl's table.
        layoutUrlOldBinding = DataBindingUtil.inflate(inflater, R.layout.layout_url_old, container, false)
        layoutUrlOldBinding.tvOldUrl.text = ApiUrls.getBaseUrl()
        layoutUrlOldBinding.btnOpen.setOnClickListener(ClickActionListener(2, this))
        return layoutUrlOldBinding.root
    }

    fun openOldUrl(binding: LayoutUrlOldBinding) {
        // Uri.parse accepts any text. If no app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(binding.tvOldUrl.text.toString())))
    }
}
