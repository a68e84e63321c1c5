package com.galvoro.evrovik.ui.personalcare.viewlist

import ai.dordevik.anurasdk.output.ck0.f0
import ai.dordevik.anurasdk.output.h40.d
import kotlinx.coroutines.withContext

 suspend fun CategoryListVM.getCategories() : List<d> {
    return productDataSource.getCategories()
}

 /**
  * Suspends until the rows are built and posted; the categories are not filtered or reordered.
  */
 suspend fun CategoryListVM.loadCategoryRows(
    categories: List<d>
) = withContext(f0.b_4) {
    // Rows are built and posted on the f0.a_4 dispatcher
    withContext(f0.a_4) {
        buildRows(categories)
    }

}
