/*
 * Full-screen dialog that lists filter options in a card, which scales and fades in when it opens
 * and out when it closes. The option list is created in onCreate and passed to the adapter by
 * reference in onViewCreated. It is then cleared and refilled with five preset, selected options
 * before the adapter is notified. Back presses and the Apply button both go through onDismiss,
 * which plays the closing animation first. Only when that animation ends does it set the
 * dismissing flag and hand the call to the base class, so a later call closes without animating.
 */
package com.ixravel.subscription.subhome.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.clicks.ClickDispatcher;
import app.core.SessionCache;

import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.subscription.subhome.adapter.FilterOptionsAdapter;

import model.FilterOption;

import java.util.ArrayList;

import app.animations.FilterAnimationListener;
import app.animations.PolygonAnimationListener;

import org.jetbrains.annotations.NotNull;

import ui.BaseDialogFragment;

public class FilterOptionsDialogFragment extends BaseDialogFragment implements FilterOptionsAdapter.FilterListener {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.category_image_card)
    public CardView card;

    @BindView(R.id.apply)
    public AppCompatTextView apply;

    @BindView(R.id.list_filters)
    public RecyclerView filtersList;

    @BindView(R.id.show_following)
    public AppCompatTextView showFollowing;

    @BindView(R.id.list_layout)
    public CardView listLayout;

    @BindView(R.id.polygon)
    public ImageView polygon;


    public LinearLayoutManager layoutManager;
    public FilterOptionsAdapter adapter;
    /**
     * This is the same list instance the adapter reads, created once in onCreate, so refilling it
     * in onViewCreated reaches the screen through notifyDataSetChanged.
     */
    public ArrayList<FilterOption> items;
    /**
     * Stays false until the closing animation ends; once it is true, onDismiss goes straight to
     * the base class.
     */
    private boolean dismissing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sending the back key to onDismiss makes it animate the card out rather than close the
        // dialog at once.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_filter_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen with a transparent background, so only the layout's own
            // views, including the tappable outer container, show.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        filtersList.setLayoutManager(layoutManager);

        // An existing adapter is reused, for example when the view is recreated while this
        // fragment instance lives on, and either way it holds the same items list.
        if (adapter == null) {
            adapter = new FilterOptionsAdapter(items, this);
        }
        filtersList.setAdapter(adapter);

        // Clearing first keeps a repeated onViewCreated from appending a second set of five
        // options.
        items.clear();

        FilterOption keto = new FilterOption();
        keto.selected = true;
        keto.name = "Ketogenic Plans";
        items.add(keto);

        FilterOption gluten = new FilterOption();
        gluten.selected = true;
        gluten.name = "Gluten-free Plans";
        items.add(gluten);

        FilterOption lactose = new FilterOption();
        lactose.selected = true;
        lactose.name = "Lactose-free Plans";
        items.add(lactose);

        FilterOption vegetarian = new FilterOption();
        vegetarian.selected = true;
        vegetarian.name = "Vegetarian Plans";
        items.add(vegetarian);

        FilterOption vegan = new FilterOption();
        vegan.selected = true;
        vegan.name = "Vegan Plans";
        items.add(vegan);
        // A single notify after all five additions refreshes the list once rather than once per
        // option.
        adapter.notifyDataSetChanged();

        // Taps on the outer container go to ClickDispatcher with code 23.
        container.setOnClickListener(new ClickDispatcher(this, 23));

        AnimationSet animationSet = new AnimationSet(true);
        // The card scales from 0 to 1 around its own centre (pivot 0.5 of its width and height)
        // while fading in, both over 300 ms. fillAfter keeps it at full size and opacity once the
        // animation ends.
        Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);

        //fade-in animation
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setFillBefore(true);
        fadeInAnimation.setFillAfter(true);
        animationSet.addAnimation(fadeInAnimation);

        animationSet.setAnimationListener(new FilterAnimationListener(this));

        card.startAnimation(animationSet);

        apply.setText(SessionCache.getInstance().translateWithDefault("apply", "APPLY").toUpperCase());
        showFollowing.setText(SessionCache.getInstance().translateWithDefault("show_the_following", "Show the following:"));
        // Apply closes through the same animated onDismiss path as the back key; no option state
        // is read here.
        apply.setOnClickListener(v -> onDismiss(getDialog()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the closing animation has finished and set the flag, a later call closes through
        // the base class without animating again.
        if (dismissing) {
            super.onDismiss(dialog);
            return;
        }
        AnimationSet animationSet = new AnimationSet(true);

        //scale animation
        Animation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);

        Animation fadeInAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setFillBefore(true);
        fadeInAnimation.setFillAfter(true);
        animationSet.addAnimation(fadeInAnimation);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // As the card starts shrinking, the list card slides up out of view over 200 ms on
                // an ease-in-out curve, and PolygonAnimationListener is given both the polygon
                // image and the list card.
                CardView cardView = listLayout;
                ImageView imageView = polygon;
                YoYo.with(Techniques.SlideOutUp)
                        .duration(200)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new PolygonAnimationListener(imageView, cardView))
                        .playOn(listLayout);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is set before calling the base class, so any call back into onDismiss
                // during dismissal takes the early branch instead of starting another animation.
                dismissing = true;
                FilterOptionsDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        card.startAnimation(animationSet);
    }
}
