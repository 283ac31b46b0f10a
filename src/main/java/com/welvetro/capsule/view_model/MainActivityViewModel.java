/*
 * Holds the main activity's language entity for data binding and the user-log LiveData from
 * UserRepository.
 */
package com.welvetro.capsule.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.user.UserLogModel;
import com.welvetro.capsule.data.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class MainActivityViewModel extends AbstractViewModel {

    public ObservableField<LanguageEntity> entityObservableField = new ObservableField<>();

    private LiveData<List<UserLogModel>> userLog;

    @Inject
    public MainActivityViewModel(UserRepository repository) {
        super(repository);
        // The log LiveData is fetched once here, and getUserLog returns this same instance.
        userLog = repository.userLog();
    }

    public void setEntityObservableField(LanguageEntity entity) {
        entityObservableField.set(entity);
    }

    public LiveData<List<UserLogModel>> getUserLog() {
        return userLog;
    }
}
