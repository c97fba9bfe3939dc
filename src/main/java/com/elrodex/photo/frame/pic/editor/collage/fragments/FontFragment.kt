/*
 * Shows the font names from the R.array.Curly string array in a four-column grid and keeps the
 * highlighted cell matched to the view model's current font. onViewCreated builds the adapter and
 * fills its list. onStart observes _currentFont and moves the adapter's selection to the matching
 * index. updateFont posts the name to that LiveData and forwards it to the static fontCallBack, so
 * the highlight changes through the observer rather than directly.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannoro.premium.collage.maker.interfaces.FontCallBack
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.adapters.FontAdapter
import com.elrodex.photo.frame.pic.editor.databinding.NewFontFragmentBinding
import com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontFragment : Hilt_FontFragment(), FontCallBack {
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private var binding: NewFontFragmentBinding? = null
    private val dataViewModel: DataViewModel by activityViewModels()
    private var fontAdapter: FontAdapter? = null

    companion object {
        /**
         * Static and assigned outside this file; when it is null, updateFont still records the
         * font but notifies nothing further.
         */
        var fontCallBack: FontCallBack? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Any host context that is not an Activity throws ClassCastException here.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NewFontFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on every restart, so the old observers are removed first; otherwise
        // each restart would register one more observer.
        dataViewModel._currentFont.removeObservers(viewLifecycleOwner)
        dataViewModel._currentFont.observe(viewLifecycleOwner) { fontName ->
            val fontArray = mActivity.resources.getStringArray(R.array.Curly)
            // Example: if fontName equals the fifth entry, i is 4, so the previous cell and cell 4
            // are redrawn; the loop does not stop at a match, so a repeated name ends with its
            // last index selected.
            for (i in fontArray.indices) {
                val font = fontArray[i]
                if (font == fontName) {
                    fontAdapter?.run {
                        val oldSelected = this.selectedPosition
                        this.selectedPosition = i
                        this.notifyItemChanged(oldSelected)
                        this.notifyItemChanged(this.selectedPosition)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fontAdapter = FontAdapter(mActivity, this)
        binding?.let { binding ->
            binding.fontRecyclerView.run {
                layoutManager = GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
                adapter = fontAdapter
                isNestedScrollingEnabled = false
            }
        }

        val fontArray = mActivity.resources.getStringArray(R.array.Curly)
        val fontList = fontArray.toList()
        fontAdapter?.let { adapter ->
            synchronized(adapter.fontResponses) {
                adapter.fontResponses.clear()
                adapter.fontResponses.addAll(fontList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun updateFont(typeFace: Typeface, fontName: String) {
        // postValue delivers later on the main thread, so the observer from onStart moves the
        // highlight after this call returns.
        dataViewModel._currentFont.postValue(fontName)
        fontCallBack?.updateFont(typeFace, fontName)
    }
}
