/*
 * Shows the files of the capsule selected in capsuleViewModel in a list or grid, with buttons to
 * download them and to file a complaint. onCreateView builds the binding and its click listeners
 * once, and later calls reuse them. onViewCreated clears FilesFragment.sharedFileModel, sets up
 * the adapter and then observes the view models. The selected capsule is stored on the binding.
 * The file settings observer reads that capsule to request the root listing, or reopens a folder.
 * Each file list from getFileModelLiveData goes through updateAdapter, which switches between the
 * empty view and the list.
 */
package com.welvetro.capsule.view.fragment.main_fragments.tape;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.caps.CapsModel;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.databinding.FragmentCapsuleContentBinding;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.activity.FullscreenPhotoViewerActivity;
import com.welvetro.capsule.view.activity.FullscreenVideoViewerActivity;
import com.welvetro.capsule.view.activity.PermissionListener;
import com.welvetro.capsule.view.adapter.FilesAdapter;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.SearchAction;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

import java.util.List;

public class CapsuleContentFragment extends AbstractMainFragment
		implements SearchAction {

	private GridLayoutManager gridLayoutManager;
	private SortDialogEntity capsuleFileSettings;
	private FragmentCapsuleContentBinding binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The binding is kept in a field, so a later view creation returns the same hierarchy and
		// does not attach the listeners again.
		if (binding == null) {
			binding = DataBindingUtil
					.inflate(inflater, R.layout.fragment_capsule_content, container, false);
			binding.setCapsuleViewModel(capsuleViewModel);

			// Downloading first asks for write access to external storage. When it is granted,
			// everything the adapter currently holds goes to filesViewModel.downLoadFiles.
			binding.main.btnDownload.setOnClickListener(view -> navigationListener.checkPermission(
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					new PermissionListener() {
						@Override
						public void permissionNotGranted() {
							// The error text goes through LanguageManager.text with the language
							// entity that is current at that moment.
							showError(LanguageManager.text("Невозможно скачать файл", languageEntity), languageEntity);
						}

						@Override
						public void allPermissionEnabled() {
							filesViewModel.downLoadFiles(adapter.getData());
						}
					}
			));

			binding.main.btnComplaint.setOnClickListener(view -> {
				DialogHelper dialogHelper = new DialogHelper(languageEntity);
				// The capsule id is read from the binding when the button is clicked. The dialog's
				// callback passes the description and id to chatViewModel, and the complaint state
				// observer in onViewCreated shows the result.
				dialogHelper.showComplaintDialog(getActivity(), (description, id) -> {
					chatViewModel.complaintCapsule(description, id);
				}, binding.getCapsModel().getId());
			});
		}
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		capsuleViewModel.checkBackButtonVisible(this);
		initSearchEditText();
		initAdapter();
		FilesFragment.sharedFileModel = null;

		// A null response is ignored. The CapsModel stored here is read later by the complaint
		// button and by the file settings observer.
		capsuleViewModel.getSelectCapsule().observe(getViewLifecycleOwner(), capsDetailResponse -> {
			if (capsDetailResponse!=null) {
				CapsModel capsModel = capsDetailResponse.capsModel;
				binding.setCapsModel(capsModel);
			}
		});

		capsuleViewModel.getCapsuleFileSettings().observe(getViewLifecycleOwner(), entity -> {
			if (entity != null) {
				// The latest settings are kept so the sort dialog opens with the current choice.
				capsuleFileSettings = entity;
				// Load the capsule root unless one of its folders is open here: openFolder keeps that
				// folder in sharedFileModel, which is cleared above when the view is created
				if (FilesFragment.sharedFileModel == null) {
					CapsModel capsModel = binding.getCapsModel();
					// This reads the CapsModel set by the selected-capsule observer and searches
					// with an empty string for that capsule's id.
					capsuleViewModel.searchFiles("", capsModel.getId());
				} else {
					capsuleViewModel.openFolder(FilesFragment.sharedFileModel);
				}
			}
		});

		capsuleViewModel.getShowSortingDialog().observe(getViewLifecycleOwner(), aBoolean -> {
			// Both checks are needed because the LiveData value is a boxed Boolean that may be
			// null.
			if (aBoolean != null &&aBoolean) {
				DialogHelper dialogHelper = new DialogHelper(languageEntity);
				dialogHelper.createSortDialog(getActivity(), capsuleFileSettings, sortDialogEntity -> {
					capsuleViewModel.updateSortSettings(sortDialogEntity);
				});
			}
		});

		capsuleViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), languageEntity -> {
			binding.setLanguageEntity(languageEntity);
			// The field is updated so that dialogs and messages created later use the new
			// language.
			this.languageEntity = languageEntity;
		});

		chatViewModel.getCapsuleComplaintState().observe(getViewLifecycleOwner(), complaintCapsulesState -> {
			// LOADING shows the progress dialog, and both SUCCESS and ERROR hide it. ERROR shows
			// the message carried by the state.
			switch (complaintCapsulesState.getStatus()) {
				case SUCCESS:
					hideProgressDialog();
					showInfo("The complaint was successfully sent", languageEntity);
					break;
				case LOADING:
					showProgressDialog("Submitting a complaint...", languageEntity);
					break;
				case ERROR:
					hideProgressDialog();
					showInfo(complaintCapsulesState.getMessage(), languageEntity);
					break;
			}
		});

		capsuleViewModel.getFileModelLiveData().observe(getViewLifecycleOwner(), this::updateAdapter);
	}

	private void showEmptyView() {
		binding.main.loadingView.setVisibility(View.GONE);
		binding.main.emptyView.setVisibility(View.VISIBLE);
		binding.main.recyclerView.setVisibility(View.GONE);
	}

	private void showList() {
		binding.main.loadingView.setVisibility(View.GONE);
		binding.main.recyclerView.setVisibility(View.VISIBLE);
		binding.main.emptyView.setVisibility(View.GONE);
	}

	@Override
	public void user(UserEntity user) {
		setUpUserAvatar(user, binding.toolbar.userAvatar);
		binding.setUser(user);
	}

	@Override
	public void navigation(MainNavigationViewModel navigationViewModel) {
		binding.setNavigation(navigationViewModel);
	}

	@Override
	public void internetConnected() {

	}


	// One column in list mode, two in grid mode
	private void checkSpanCount() {
		if (capsuleViewModel.listModeEnable.get()) {
			gridLayoutManager.setSpanCount(1);
		} else {
			gridLayoutManager.setSpanCount(2);
		}
	}

	/**
	 * The adapter is created once and survives view recreation, like the binding.
	 */
	FilesAdapter adapter;

	private void initAdapter() {
		if (adapter == null) {
			// The listener connects adapter events to the view model. Select mode turns on check
			// mode, a folder opens through the view model, and a file opens in a viewer chosen by
			// its MIME type.
			adapter = new FilesAdapter(capsuleViewModel, new FilesAdapter.FilesAdapterListener() {
				@Override
				public void enableSelectMode() {
					capsuleViewModel.enableCheckMode();
				}

				@Override
				public void selectFile(FileModel fileModel) {

				}

				@Override
				public void openFile(FileModel fileModel) {
					// This is a substring test. For example, "image/png" opens the photo viewer
					// with thumbURL and "video/mp4" opens the video viewer with objectURL. Any
					// other type does nothing.
					if (fileModel.mimeType.contains("image")) {
						Intent intent = new Intent(getActivity(), FullscreenPhotoViewerActivity.class);
						intent.putExtra("id", fileModel.id);
						intent.putExtra("url", fileModel.thumbURL);
						startActivity(intent);
					} else if (fileModel.mimeType.contains("video")) {
						Intent i = new Intent(getActivity(), FullscreenVideoViewerActivity.class);
						i.putExtra("id", fileModel.id);
						i.putExtra("url", fileModel.objectURL);
						startActivity(i);
					}
				}

				@Override
				public void openFolder(FileModel catalogM) {
					capsuleViewModel.openFolder(catalogM);
				}
			});
		}
		// A new layout manager is built on each view creation, starting at one column.
		// checkSpanCount then sets the column count from listModeEnable.
		gridLayoutManager = new GridLayoutManager(getContext(), 1);
		checkSpanCount();
		binding.main.recyclerView.setLayoutManager(gridLayoutManager);
		binding.main.recyclerView.setAdapter(adapter);
	}

	/**
	 * A null list is ignored. An empty list shows the empty view and clears the adapter's old data.
	 */
	private void updateAdapter(List<FileModel> fileModels) {
		if (fileModels != null) {
			if (fileModels.isEmpty()) {
				showEmptyView();
				// The adapter still receives the empty list, so it does not go on holding the
				// previous folder's files.
				adapter.updateAdapter(fileModels);
			} else {
				showList();
				adapter.updateAdapter(fileModels);
			}
		}
	}

	@Override
	public void initSearchEditText() {
		// The handler is empty, so text typed here triggers no search.
		createSearchAction(binding.search.editTextSearch, str -> {

		});
	}


}
