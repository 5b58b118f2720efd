/*
 * Base fragment that inflates a data-binding layout in onCreateView and hands the binding to the
 * subclass in onViewCreated. The framework calls onCreateView first, so the binding is set before
 * onViewBound runs. It also builds a ConstraintLayout container once, from getContentView wrapped
 * by the extension, and keeps it in containerView. The view returned to the framework is the
 * binding root, not that container.
 */
package com.peldalio.sdk.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.peldalio.sdk.android.PeldaLioSdkKoinComponent;
import com.peldalio.sdk.android.extensions.ConstraintLayoutExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;

public abstract class BindingFragment<Binding extends ViewDataBinding> extends Fragment
        implements PeldaLioSdkKoinComponent {

    public abstract void onViewBound(@NotNull final Binding binding);
    @NotNull
    public abstract ViewModel getViewModel();

    public ConstraintLayout containerView;
    @LayoutRes
    public abstract int getLayoutResId();

    public Binding binding;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding was assigned in onCreateView, which the fragment lifecycle runs before this
        // callback.
        onViewBound(binding);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is built only on the first onCreateView; any later call keeps that first
        // instance.
        if (null == containerView){
            setContainerView(constructContentView(inflater, container));
        }

        // This inflation is separate from the one in getContentView, so the layout is inflated
        // again for the binding. It is not attached because the fragment manager adds the returned
        // view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false, null);
        binding = (Binding) inflate;

        // The framework receives the binding root; this method never attaches containerView.
        return binding.getRoot();

    }

    private final ConstraintLayout constructContentView(LayoutInflater inflater, ViewGroup container) {
        return ConstraintLayoutExtensionsKt.getOrWrapConstraintLayout(getContentView(inflater, container));
    }

    /** View wrapped into the container; subclasses may override it to supply their own content view. */
    @NotNull
    public View getContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container){
        // The container argument is passed so the inflated root gets layout params for that
        // parent, while false keeps it from being added there.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @NotNull
    public final Binding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull Binding binding) {
        this.binding = binding;
    }

    @NotNull
    public final ConstraintLayout getContainerView() {
        return containerView;
    }

    public final void setContainerView(@NotNull ConstraintLayout containerView) {
        this.containerView = containerView;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return PeldaLioSdkKoinComponent.DefaultImpls.getKoin(this);
    }

}
