/*
 * Shows action strings as a numbered vertical list. bind hides the whole widget when the list is
 * empty, then gives the recycler a fresh layout manager and adapter on each call. The adapter
 * inflates one item binding per row and fills it by position.
 */
package com.peldalio.sdk.android.widgets.actions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldalio.sdk.android.databinding.ItemPaymentActionBinding
import com.peldalio.sdk.android.databinding.WidgetPaymentActionsBinding

class PaymentActionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = WidgetPaymentActionsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(actions: List<String>) {
        isVisible = actions.isNotEmpty()
        // A new layout manager and adapter on every bind replace any earlier list outright rather
        // than updating it.
        binding.actionsRecycler.layoutManager = LinearLayoutManager(context)
        binding.actionsRecycler.adapter = ActionsAdapter(actions)
    }

    private class ActionsAdapter(private val actions: List<String>) : RecyclerView.Adapter<ActionsAdapter.Holder>() {

        class Holder(val binding: ItemPaymentActionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPaymentActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * setModel and setPosition feed the item layout's data-binding variables;
             * executePendingBindings below applies them at once, so a recycled row does not
             * briefly show its previous item.
             */
            holder.binding.setModel(actions[position])
            holder.binding.setPosition(position)
            /**
             * Numbering is one-based: position 0 shows "1.".
             */
            holder.binding.indexTv.text = "${position + 1}."
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = actions.size
    }
}
