/*
 * Renders one order status as a row of a vertical timeline list. The constructor binds the views,
 * sets up the line shape for the row and applies fonts. updateStatus then fills the row: it
 * formats the status time for the device clock, sets the description and hides the driver chat
 * controls. It also colors the marker, line segments and text by whether the step is done,
 * cancelled or still pending. Of the OrderDetailsView methods, setupFonts is the one the
 * constructor calls.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.core.SessionCache;

import app.menu.load.OrderHistoryView;
import app.menu.load.OrderDetailsView;

import fonts.FontManager;

import androidx.core.content.ContextCompat;

public class TimeLineViewHolder extends RecyclerView.ViewHolder implements OrderDetailsView {

    /**
     * Line and marker for this row, recolored on every updateStatus call.
     */
    @BindView(R.id.timeline)
    public TimelineView timelineView;

    @BindView(R.id.timelineDummy)
    public TimelineView dummyTimeline;

    @BindView(R.id.chatDriverLabel)
    public TextView chatDriverLabel;

    @BindView(R.id.driverChatButton)
    public ConstraintLayout driverChatButton;

    @BindView(R.id.driverChat)
    public ConstraintLayout driverChat;

    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.description)
    public TextView description;

    /**
     * Used to resolve the marker drawables in updateStatus.
     */
    public Context context;
    public OrderHistoryView presenter;

    /**
     * i is the line type handed to TimelineView.initLine, which decides how the line is drawn for
     * this row's position.
     */
    public TimeLineViewHolder(Context context, OrderHistoryView presenter, View itemView, int i) {
        super(itemView);
        // Must run before initLine and setupFonts, because the bound fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;
        timelineView.initLine(i);
        setupFonts();
    }

    /**
     * orderStatus must be non-null. isCancelled only matters for done steps; pending steps are
     * gray either way.
     */
    public final void updateStatus(boolean isCancelled, OrderStatus orderStatus) {
        // A null time, the literal text "null" in any case, or an empty string all count as no
        // time and leave the label blank.
        if (orderStatus.getTime() != null && !orderStatus.getTime().equalsIgnoreCase("null") && !orderStatus.getTime().isEmpty()) {
            try {
                // Turns "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm:ss GMT" so the pattern's z
                // reads the server time as GMT. For example, 14:05:00 GMT on a device set to GMT+3
                // shows as "5:05 PM". Any text between the seconds and the appended zone, such as
                // fractional seconds, makes parse throw.
                String dtStart = orderStatus.getTime().replace("T", " ") + " GMT";
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                format.setTimeZone(TimeZone.getDefault());
                Date date = format.parse(dtStart);
                SimpleDateFormat stimeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
                stimeFormat.setTimeZone(TimeZone.getDefault());
                time.setText(stimeFormat.format(date));

            } catch (Exception e) {
                e.printStackTrace();
                time.setText("");
            }
        } else {
            time.setText("");
        }

        description.setText(orderStatus.getDescription());

        // Both chat views are hidden on every bind because holders are recycled. Nothing in this
        // method shows them again.
        driverChat.setVisibility(View.GONE);
        driverChatButton.setVisibility(View.GONE);


        // For a done step, a cancelled order turns the marker, both line segments and the
        // description red; otherwise they use the session's main color. The time label stays dark.
        // Color.parseColor sits outside the try, so an invalid main color string throws here.
        if (orderStatus.isDone()) {
            timelineView.setMarker(ContextCompat.getDrawable(context, (isCancelled) ? R.drawable.ic_marker_timeline_cancelled : R.drawable.ic_marker_timeline_done));
            timelineView.setStartLineColor(Color.parseColor((isCancelled) ? "#F22424" : SessionCache.getInstance().getColorMain()), this.getItemViewType());
            timelineView.setEndLineColor(Color.parseColor((isCancelled) ? "#F22424" : SessionCache.getInstance().getColorMain()), this.getItemViewType());
            time.setTextColor(Color.parseColor("#141414"));
            description.setTextColor(Color.parseColor((isCancelled) ? "#F22424" : SessionCache.getInstance().getColorMain()));
        } else {
            // Pending steps are all gray, so they read as not yet reached.
            timelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.ic_marker_timeline_pending));
            timelineView.setStartLineColor(Color.parseColor("#B5B5B5"), this.getItemViewType());
            timelineView.setEndLineColor(Color.parseColor("#B5B5B5"), this.getItemViewType());
            time.setTextColor(Color.parseColor("#B5B5B5"));
            description.setTextColor(Color.parseColor("#B5B5B5"));

        }
    }

    /**
     * Only the time and description labels get the regular typeface. The constructor calls this
     * after binding.
     */
    @Override
    public void setupFonts() {
        time.setTypeface(FontManager.getRegularTypeface());
        description.setTypeface(FontManager.getRegularTypeface());
    }


    @Override
    public void setupViews() {

    }


    @Override
    public void setupTranslations() {

    }

    @Override
    public void setPresenter(OrderHistoryView presenter) {
        presenter = (OrderHistoryView) presenter;
    }


    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void reloadLoyaltyPoints() {

    }

    @Override
    public void showOrderStatus(OrderDetails orderDetails, OrderStatus orderStatus) {

    }


    @Override
    public void showItems(OrderDetails orderStatus, ArrayList<MenuItem> items) {

    }

    @Override
    public void showRoute(LatLng start, LatLng end) {

    }

    @Override
    public void showOrderDetails(OrderDetails order, Store store) {

    }

    @Override
    public void showRatings(OrderStatus orderStatus, List<Rating> ratings) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showStatusAt(int index) {

    }

    @Override
    public void showStoreMarker(LatLng latLng, String storeName) {

    }

    @Override
    public void showStatusTimeline(ArrayList<OrderStatus> orderStatuses, boolean isReorderable) {

    }

    @Override
    public void showOrder(OrderHistory orderHistory) {

    }

    @Override
    public void showOrderList(boolean loadMore, ArrayList<OrderHistory> orderHistory) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String formatStatus(String status) {
        return "";
    }
}
