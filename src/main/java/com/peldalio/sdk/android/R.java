package com.peldalio.sdk.android;

/**
 * R of the SDK module: its layouts and ids are in the app's one resource table (as in the merged app build), so
 * each name is the app's.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_peldalio = com.bakkar.android.R.layout.activity_peldalio;
        public static final int fragment_intent_result = com.bakkar.android.R.layout.fragment_intent_result;
        public static final int fragment_webview = com.bakkar.android.R.layout.fragment_webview;
        public static final int item_icon = com.bakkar.android.R.layout.item_icon;
        public static final int item_payment_action = com.bakkar.android.R.layout.item_payment_action;
        public static final int widget_payment_actions = com.bakkar.android.R.layout.widget_payment_actions;
        public static final int widget_payment_details = com.bakkar.android.R.layout.widget_payment_details;
        public static final int widget_payment_header = com.bakkar.android.R.layout.widget_payment_header;
        public static final int widget_payment_status = com.bakkar.android.R.layout.widget_payment_status;
    }

    public static final class id {
        public static final int action_buttons_group = com.bakkar.android.R.id.action_buttons_group;
        public static final int action_required_tv = com.bakkar.android.R.id.action_required_tv;
        public static final int actions_recycler = com.bakkar.android.R.id.actions_recycler;
        public static final int actions_widget = com.bakkar.android.R.id.actions_widget;
        public static final int amount_hint_tv = com.bakkar.android.R.id.amount_hint_tv;
        public static final int amount_tv = com.bakkar.android.R.id.amount_tv;
        public static final int checkout_icons_rv = com.bakkar.android.R.id.checkout_icons_rv;
        public static final int copy_iv = com.bakkar.android.R.id.copy_iv;
        public static final int date_paid_hint_tv = com.bakkar.android.R.id.date_paid_hint_tv;
        public static final int date_paid_tv = com.bakkar.android.R.id.date_paid_tv;
        public static final int details_widget = com.bakkar.android.R.id.details_widget;
        public static final int divider_view = com.bakkar.android.R.id.divider_view;
        public static final int end_guideline = com.bakkar.android.R.id.end_guideline;
        public static final int follow_following_tv = com.bakkar.android.R.id.follow_following_tv;
        public static final int footer_tv = com.bakkar.android.R.id.footer_tv;
        public static final int fragment_container = com.bakkar.android.R.id.fragment_container;
        public static final int header_iv = com.bakkar.android.R.id.header_iv;
        public static final int header_view = com.bakkar.android.R.id.header_view;
        public static final int header_widget = com.bakkar.android.R.id.header_widget;
        public static final int horizontal_guideline = com.bakkar.android.R.id.horizontal_guideline;
        public static final int index_tv = com.bakkar.android.R.id.index_tv;
        public static final int paid_with_hint_tv = com.bakkar.android.R.id.paid_with_hint_tv;
        public static final int paid_with_tv = com.bakkar.android.R.id.paid_with_tv;
        public static final int payment_view = com.bakkar.android.R.id.payment_view;
        public static final int primary_action_btn = com.bakkar.android.R.id.primary_action_btn;
        public static final int progress_bar = com.bakkar.android.R.id.progress_bar;
        public static final int secondary_action_btn = com.bakkar.android.R.id.secondary_action_btn;
        public static final int shield_iv = com.bakkar.android.R.id.shield_iv;
        public static final int start_guideline = com.bakkar.android.R.id.start_guideline;
        public static final int status_iv = com.bakkar.android.R.id.status_iv;
        public static final int status_sub_tv = com.bakkar.android.R.id.status_sub_tv;
        public static final int status_title_tv = com.bakkar.android.R.id.status_title_tv;
        public static final int status_widget = com.bakkar.android.R.id.status_widget;
        public static final int transaction_id_hint_tv = com.bakkar.android.R.id.transaction_id_hint_tv;
        public static final int transaction_id_tv = com.bakkar.android.R.id.transaction_id_tv;
    }
}
