/*
 * On creation, launches one coroutine that passes the host app's package name to the repository's
 * cross-promo request.
 */
package com.example.ads.crosspromo.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.ads.crosspromo.api.CrossPromoCallRepo
import kotlinx.coroutines.launch

class CrossPromoViewModel(
    app: Application,
    val crossPromoCallRepo: CrossPromoCallRepo
) : AndroidViewModel(app) {

    init {
        var packageName = app.packageName
        // viewModelScope cancels this request if the view model is cleared before it completes.
        viewModelScope.launch {
            Log.e("getCrossPromoBody", "getCrossPromoAds: $packageName")
            crossPromoCallRepo.getCrossPromoBody(packageName)
        }
    }
}
