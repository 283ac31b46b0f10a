/*
 * Single counterpart of CustomComplete: success handling is left to subclasses and errors go
 * through ErrorUtil.
 */
package com.welvetro.capsule.rxObservables;

import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view_model.AbstractViewModel;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class CustomSingle<T> extends DisposableSingleObserver<T> {

    private ActionLiveData<ErrorModel> error;

    /**
     * When observer is an AbstractViewModel, its error() live data receives failures; otherwise
     * error stays null.
     */
    public CustomSingle(Object observer) {
        if (observer instanceof AbstractViewModel){
            error = ((AbstractViewModel) observer).error();
        }
    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {
        // The live data found in the constructor is handed over as is and may be null.
        ErrorUtil.checkException(error, e, this);
    }

}
