package com.lnkj.lib_base;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A screen that shows request progress: the loading view and, where it has one, the refresh layout
 * that a request closes when it ends.
 */
public interface IStateView {
    void showLoading();

    void disLoading();

    /**
     * Screens with no refresh layout keep this null default.
     */
    default RefreshLayout getRefresh() {
        return null;
    }
}
