package com.ixravel.verification.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;

import java.util.ArrayList;

/**
 * One EditText per entry of values, each with a watcher tied to the position it was last bound to.
 */
public final class VerifyCodeAdapter extends RecyclerView.Adapter<VerifyCodeAdapter.ViewHolderData> {

    public interface OtpListener {
    }

    public final ArrayList values;
    public final OtpListener listener;

    public VerifyCodeAdapter(ArrayList values, OtpListener listener) {
        this.values = values;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolderData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_otp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderData holder, int position) {
        // The old watcher must go before setText, or filling a recycled view would fire the
        // watcher of the previous position.
        if (holder.watcher != null) {
            holder.otp.removeTextChangedListener(holder.watcher);
        }
        holder.otp.setText(String.valueOf(values.get(position)));
        // A new watcher each bind, because a recycled holder gets a new position.
        holder.watcher = new OtpTextWatcher(this, holder, position);
        holder.otp.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public static final class ViewHolderData extends RecyclerView.ViewHolder {
        public final EditText otp;
        private OtpTextWatcher watcher;

        public ViewHolderData(View itemView) {
            super(itemView);
            otp = itemView.findViewById(R.id.otp);
        }
    }
}
