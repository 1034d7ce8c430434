/*
 * Declares two default hooks, one for an activity-scoped ViewModel and one for an app-wide
 * ViewModelProvider; both return null unless an implementer overrides them.
 */
package com.sydafen.yz.base;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * describe：接口
 */
public interface IBaseView {
    default <T extends ViewModel> T getActivityViewModel(final Class<T> modelClass) {
        return null;
    }

    default ViewModelProvider getAppViewModelProvider(final Activity activity){
        return null;
    }

}
