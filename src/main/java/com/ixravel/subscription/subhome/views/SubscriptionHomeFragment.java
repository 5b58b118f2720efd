/*
 * Hosts the subscription list screen. After the view is created it shows a shimmer placeholder and
 * a blocker overlay, then after 2000 ms fills the list with two entries and hides both. The
 * presenter is built once in onCreate with this fragment as its SubHomeItemBinder and is passed to
 * every adapter. openPreMadeStep1 and showNutritionFacts are overrides of SubHomeItemBinder. The
 * filter button opens a filter options dialog through the child fragment manager.
 */
package com.ixravel.subscription.subhome.views;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.SubscriptionAdapter;

import app.core.SlideAnimations;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemCallback;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import contract.SubHomeItemBinder;

import java.util.ArrayList;

public class SubscriptionHomeFragment extends BaseFragment implements SubHomeItemBinder {

    @BindView(R.id.list_subs)
    public RecyclerView listSubs;

    @BindView(R.id.title)
    public AppCompatTextView title;

    @BindView(R.id.blocker)
    public View blocker;


    @BindView(R.id.new_sub_home_item_shimmer)
    public ShimmerFrameLayout shimmerFrameLayout;

    public SubscriptionAdapter subsAdapter;

    public ItemCallback presenter;


    public SubscriptionHomeFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate is not repeated on a configuration change, so the
        // presenter is created once and kept while the view is rebuilt.
        setRetainInstance(true);
        presenter = new ItemCallback(this, 12);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_home, container, false);
        ButterKnife.bind(this, view);
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        FragmentActivity activity = getActivity();

        // This adapter starts with an empty list and is not attached to the list;
        // showSubscriptions builds a new one holding the items and attaches that instead.
        subsAdapter = new SubscriptionAdapter(activity, presenter, new ArrayList<Integer>());

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        listSubs.setLayoutManager(mLayoutManager);

        TranslationHelper.setTranslatedText("filter_options", "FILTER OPTIONS", title);


        // Loading state: the blocker and the shimmer stay visible until showSubscriptions hides
        // them.
        blocker.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        // The Handler is created on the main thread here, so the delayed task runs there after
        // 2000 ms and can update views; it supplies the two items 0 and 1.
        new Handler().postDelayed(() -> {
            ArrayList<Integer> items = new ArrayList<>();
            items.add(0);
            items.add(1);

            showSubscriptions(items);
        }, 2000);

    }

    @Override
    public void showSubscriptions(ArrayList<Integer> subs) {
        // Hides both loading views, then swaps in a fresh adapter built from subs; an empty list
        // simply shows no rows.
        blocker.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.GONE);
        subsAdapter = new SubscriptionAdapter(getActivity(), presenter, subs);
        listSubs.setAdapter(subsAdapter);
        subsAdapter.notifyDataSetChanged();
    }

    @Override
    public void openPreMadeStep1(Integer subId) {
        Intent intent = new Intent(getActivity(), PreMadeStep1Activity.class);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity directly so that the slide
        // animations apply to this transition.
        getActivity().overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
    }

    @Override
    public void showNutritionFacts() {

        // These keys must match the ones NutritionFactsDialogFragment.onCreate reads, and the
        // values are passed as ready-made display strings.
        Bundle bundle = new Bundle();
        bundle.putString("carbs", "62g");
        bundle.putString("fats", "42g");
        bundle.putString("calories", "8310");
        bundle.putString("protein", "25g");

        NutritionFactsDialogFragment nutritionFactsDialogFragment = new NutritionFactsDialogFragment();
        nutritionFactsDialogFragment.setArguments(bundle);
        // Shown through the child fragment manager and tagged with the dialog class's simple name.
        nutritionFactsDialogFragment.show(getChildFragmentManager(), NutritionFactsDialogFragment.class.getSimpleName());
    }

    /**
     * Does nothing; the click binding on the blocker makes taps land here while the loading state
     * is shown.
     */
    @OnClick(R.id.blocker)
    public void blocker() {
    }

    @OnClick(R.id.filter_button)
    public void filter() {
        // A new dialog instance is created and shown on each click, tagged with its class's simple
        // name.
        FilterOptionsDialogFragment fragment = new FilterOptionsDialogFragment();
        fragment.show(getChildFragmentManager(), FilterOptionsDialogFragment.class.getSimpleName());
    }

}
