/*
 * Linear layout manager that refuses vertical scrolling, so a RecyclerView using it does not
 * scroll vertically.
 */
package com.ixravel.history.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class OrderFragmentShowOrderLinearLayoutManagerClosure1x1(context: Context) :  LinearLayoutManager(context) {
    final override fun canScrollVertically(): Boolean = false
}
