/*
 * Sets up a dialog fragment in two stages. When its view is created, it inflates the binding,
 * picks the shared or its own view model and runs initView, initListener, initLiveData and
 * initData in that order. Each time it starts, it passes the dialog's window to initDialogStyle.
 * Subclasses fill in the hooks.
 */
package com.sydafen.yz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.sydafen.yz.utils.ViewModelUtils;
import com.sydafen.yz.utils.extension.ClassExtensionKt;

/**
 * A dialog fragment whose view is the binding VB. With isShareVM its VM is the activity's, so the
 * dialog sees what the activity's fragments post.
 */
public abstract class BaseVMDialogFragment<VB extends ViewBinding, VM extends IBaseViewModel> extends DialogFragment {
    private final boolean isShareVM;
    private VB mBinding;
    private VM mViewModel;

    public BaseVMDialogFragment() {
        // Defaults to a view model of the fragment's own.
        this(false);
    }

    public BaseVMDialogFragment(boolean isShareVM) {
        this.isShareVM = isShareVM;
    }

    /**
     * Null until onCreateView runs; getMViewModel is likewise null until onViewCreated runs.
     */
    public VB getMBinding() {
        return mBinding;
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ClassExtensionKt.getViewBinding(this, inflater, container, 0);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = isShareVM ? ViewModelUtils.INSTANCE.createActViewModel(this, null, 1)
                : ViewModelUtils.INSTANCE.createViewModel(this, null, 1);
        initView();
        initListener();
        initLiveData();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart, where DialogFragment shows its dialog; with no dialog the
        // window passed is null.
        initDialogStyle(getDialog() == null ? null : getDialog().getWindow());
    }

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }

    public void initLiveData() {
    }

    /**
     * The window can be null, so overrides check it first.
     */
    public void initDialogStyle(@Nullable Window window) {
    }
}
