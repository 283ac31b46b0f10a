/*
 * Base for view models that holds a repository for reading and changing the language, plus two
 * ActionLiveData channels for errors and back clicks. The getters expose them as read-only
 * LiveData, while error() returns the mutable type so that callers can post to it.
 */
package com.welvetro.capsule.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.data.repository.Repository;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

public abstract class AbstractViewModel extends ViewModel {

    private final Repository repository;

    /**
     * Package-private, so view models in this package post to these channels directly.
     */
    ActionLiveData<ErrorModel> errorAction = new ActionLiveData<>();
    ActionLiveData<Boolean> onBackClickAction = new ActionLiveData<>();

    protected AbstractViewModel(Repository repository) {
        this.repository = repository;
    }

    public ActionLiveData<ErrorModel> error(){
        return errorAction;
    }

    public LiveData<ErrorModel> getErrorAction(){
        return errorAction;
    }

    public LiveData<Boolean> getOnBackClickAction() {
        return onBackClickAction;
    }

    public LiveData<LanguageEntity> languageEntityLiveData(){
        return repository.languageEntityLiveData();
    }

    public void changeLanguage(){
        repository.changeLanguage();
    }
}
