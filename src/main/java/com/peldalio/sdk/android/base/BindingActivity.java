/*
 * Base activity that inflates a data-binding layout from the resource id a subclass returns and
 * wraps its root in a ConstraintLayout container, which becomes the window content. The subclass
 * then receives the binding. In onCreate, inflateContentView must run first because it fills the
 * binding field that onViewBound is later given. Koin lookups go to the default implementation of
 * the SDK component interface.
 */
package com.peldalio.sdk.android.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.peldalio.sdk.android.PeldaLioSdkKoinComponent;
import com.peldalio.sdk.android.extensions.ConstraintLayoutExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;

public abstract class BindingActivity<Binding extends ViewDataBinding> extends AppCompatActivity
        implements PeldaLioSdkKoinComponent {
    @LayoutRes
    public abstract int getLayoutResId();
    public ConstraintLayout containerView;


    public Binding binding;

    public abstract void onViewBound(@NotNull final Binding binding);

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        containerView = ConstraintLayoutExtensionsKt.getOrWrapConstraintLayout(inflateContentView());
        setContentView(containerView);
        // inflateContentView has already assigned binding at this point, so subclasses get the
        // inflated binding rather than null.
        onViewBound(binding);

    }
    @NotNull
    public abstract ViewModel getViewModel();

    private View inflateContentView() {
        // The root is inflated with no parent and not attached, because it gets its place in the
        // window only through the wrapping container; the last null means no DataBindingComponent
        // is used.
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false, null);
        // Unchecked cast: the subclass's Binding type must match the layout from getLayoutResId,
        // or a ClassCastException surfaces later where the subclass uses it.
        binding = (Binding) viewDataBinding;
        return binding.getRoot();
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
