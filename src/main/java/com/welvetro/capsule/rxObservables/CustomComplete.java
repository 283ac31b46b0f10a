/*
 * Base Completable observer that sends failures through ErrorUtil, into the owning view model's
 * error live data when one is given.
 */
package com.welvetro.capsule.rxObservables;

import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view_model.AbstractViewModel;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import io.reactivex.observers.DisposableCompletableObserver;

public abstract class CustomComplete extends DisposableCompletableObserver {

    private ActionLiveData<ErrorModel> error;

    /**
     * Any object other than an AbstractViewModel leaves error null, and ErrorUtil then takes its
     * path without live data.
     */
    public CustomComplete(Object observer) {
        if (observer instanceof AbstractViewModel){
            error = ((AbstractViewModel) observer).error();
        }
    }

    /**
     * Empty by default; subclasses override it to act on completion.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.checkException(error, e, this);
    }
}
