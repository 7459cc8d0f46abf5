package com.lansano.otpublishers.headless.UI.fragment

import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.UI.viewmodel.UiViewModel

/** A host screen of the vendor screens, holding their shared view model. */
open class CmpFragment : Fragment() {
    /**
     * The view model is created on first read and kept for this fragment's life, and viewModel
     * returns the Lazy itself, not the model.
     */
    val viewModelLazy: Lazy<UiViewModel> = lazy { UiViewModel() }
    val viewModel: Lazy<UiViewModel> get() = viewModelLazy
    open val hostFragment: CmpFragment get() = this
}

/** Points a details screen at the host screen that owns the view model. */
class FragmentViewModelHolder(val owner: CmpFragment)
