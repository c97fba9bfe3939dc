package com.example.analytics

object Constants {
    // Exposed as a plain field so the accessor below does not clash with a generated getter
    @JvmField
    var isFromList = false
    /**
     * Read-only accessor; writes go through the field itself.
     */
    fun isFromList() =isFromList

    var mainCategoryName=""

}
