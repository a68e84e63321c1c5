// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView, JitPack only, not served):
// a plain RecyclerView, as the layouts place it; the project calls none of its own members.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle)
