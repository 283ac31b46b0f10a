/*
 * Builds CapsuleDataSource instances for paged public capsule search and lets the search text
 * change. create keeps the newest source, and every source posts to the same state LiveData.
 */
package com.welvetro.capsule.view.adapter.data_factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.repository.CapsuleRepository;

public class CapsuleDataFactory extends DataSource.Factory<Integer, CapsMapResponse> {
    private String request = "";
    private final CapsuleRepository capsuleRepository;
    private CapsuleDataSource capsuleDataSource;
    private final MutableLiveData<CapsuleDataSource.CapsuleDataSourceModel> stateMutableLiveData;

    public CapsuleDataFactory(CapsuleRepository capsuleRepository, MutableLiveData<CapsuleDataSource.CapsuleDataSourceModel> stateMutableLiveData) {
        this.capsuleRepository = capsuleRepository;
        this.stateMutableLiveData = stateMutableLiveData;
    }

    public void setRequest(String request) {
        this.request = request;
        // Requires create to have run once already. Invalidating makes Paging call create again,
        // and the new source picks up the stored text.
        capsuleDataSource.invalidate();
    }

    @Override
    public DataSource<Integer, CapsMapResponse> create() {
        capsuleDataSource = new CapsuleDataSource(capsuleRepository, request, stateMutableLiveData);
        return capsuleDataSource;
    }
}
