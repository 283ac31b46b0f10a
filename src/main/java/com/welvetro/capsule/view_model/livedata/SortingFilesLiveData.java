/*
 * Merges a folder id and a sort setting into one pair, emitted whenever either source changes.
 * Each emission pairs the new value with the other source's current value, which is null if that
 * source has never been set. As a MediatorLiveData, it watches its sources only while it has
 * active observers.
 */
package com.welvetro.capsule.view_model.livedata;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.data.database.entity.SortDialogEntity;

public class SortingFilesLiveData extends MediatorLiveData<Pair<Integer, SortDialogEntity>> {
    public SortingFilesLiveData(LiveData<Integer> folderId, LiveData<SortDialogEntity> sortSetting) {
        addSource(folderId, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setValue(Pair.create(integer, sortSetting.getValue()));
            }
        });
        addSource(sortSetting, new Observer<SortDialogEntity>() {
            @Override
            public void onChanged(SortDialogEntity method) {
                setValue(Pair.create(folderId.getValue(), method));
            }
        });
    }
}
