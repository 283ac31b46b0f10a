/*
 * Shows the user's files and folders in a grid or a one-column list through a FilesAdapter fed by
 * filesViewModel, and drives the actions on them: select, download, delete, add to capsule, create
 * folder, add file and sort. The sort-settings LiveData triggers loading: each time it delivers,
 * the root or the folder in sharedFileModel is opened. The file-list LiveData then switches
 * between the empty view and the list. The binding is inflated whenever it is null and cleared in
 * onDestroyView, while the adapter is built once per fragment instance and reused. The property
 * callbacks on checkFilesMode and listModeEnable are added for each view and removed in
 * onDestroyView.
 */
package com.welvetro.capsule.view.fragment.main_fragments.files;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.databinding.FragmentFilesBindingImpl;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.activity.FullscreenPhotoViewerActivity;
import com.welvetro.capsule.view.activity.FullscreenVideoViewerActivity;
import com.welvetro.capsule.view.activity.PermissionListener;
import com.welvetro.capsule.view.adapter.FilesAdapter;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view.fragment.main_fragments.HelpNotificationScreen;
import com.welvetro.capsule.view.fragment.main_fragments.SearchAction;
import com.welvetro.capsule.view_model.MainNavigationViewModel;

import io.reactivex.disposables.Disposable;

public class FilesFragment extends AbstractMainFragment implements SearchAction, HelpNotificationScreen {

    /**
     * Вспомогательное поле. Если sharedFileModel = null, тогда подгружаем корневые файлы,
     * если нет, значит находимся в какой-то папке и открываем её
     */
    public static FileModel sharedFileModel = null;
    /**
     * Set in onCreate to the most recently created instance; nothing in this class clears it.
     */
    public static FilesFragment shared;
    /**
     * Assigned when this instance first builds its adapter in initAdapter.
     */
    public static FilesAdapter sharedAdapter;

    private FragmentFilesBindingImpl binding;
    private FilesAdapter adapter;
    /**
     * Last settings delivered by getSortingDialogModel(1) and used to prefill the sort dialog;
     * null until that LiveData first emits.
     */
    private SortDialogEntity sortDialogEntity;
    private GridLayoutManager gridLayoutManager;
    private Disposable searchDisposable;
    /**
     * Both callbacks are kept in fields so onDestroyView can remove the exact objects that were
     * added to the view model's observables. Without that, each view recreation would add another
     * callback.
     */
    private Observable.OnPropertyChangedCallback checkFilesModeCallback;
    private Observable.OnPropertyChangedCallback listModeCallback;

    @Override
    protected void disconnectedInternet() {
        // The error text replaces the content only when nothing has been loaded; a list already
        // shown stays visible while offline.
        if (adapter.getData().isEmpty()) {
            binding.mainContainer.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shared = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is null on the first call and after onDestroyView, so a new view is inflated
        // each time. The button listeners and the adapter hookup are attached only to a freshly
        // inflated binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files, container, false);
            binding.setFileViewModel(filesViewModel);

            // If check mode is already on when the view is built, the capsule tab is drawn as
            // active; the callback below switches it back.
            if (filesViewModel.checkFilesMode.get()) {
                binding.filesImage.setImageResource(R.drawable.ic_files);
                binding.capsuleImage.setImageResource(R.drawable.ic_capsule_active);
                binding.filesTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.def_text_color));
                binding.capsuleTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBottomLine));
            }


            // Write-storage permission is asked for on every tap. On grant, the adapter's whole
            // data list is passed to downLoadFiles and check mode is then turned off.
            binding.main.btnDownload.setOnClickListener(view -> {
                navigationListener.checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                    @Override
                    public void permissionNotGranted() {
                        showError("Невозможно скачать файл", languageEntity);
                    }

                    @Override
                    public void allPermissionEnabled() {
                        filesViewModel.downLoadFiles(adapter.getData());
                        filesViewModel.disableCheckMode();
                    }
                });
            });
            initAdapter();
        }

        // Reacts only when check mode becomes false, redrawing the files tab as active; turning
        // check mode on is not handled here.
        filesViewModel.checkFilesMode.addOnPropertyChangedCallback(checkFilesModeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (!filesViewModel.checkFilesMode.get()) {
                    // The callback can fire while the fragment has no context. The catch keeps
                    // such a call from crashing.
                    try {
                        binding.filesImage.setImageResource(R.drawable.ic_files_active);
                        binding.capsuleImage.setImageResource(R.drawable.ic_capsule);
                        binding.filesTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBottomLine));
                        binding.capsuleTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.def_text_color));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSearchEditText();

        binding.main.btnSortDialog.setOnClickListener(v -> {
            DialogHelper dialogHelper = new DialogHelper(languageEntity);
            // The dialog is prefilled with sortDialogEntity, which is still null if the sort
            // LiveData has not delivered yet. The chosen settings go to updateSortSettings.
            dialogHelper.createSortDialog(getActivity(), sortDialogEntity, entity -> {
                filesViewModel.updateSortSettings(entity);
            });
        });

        binding.main.btnCreateFolder.setOnClickListener(v -> navigationListener.createFolder(false));

        binding.main.btnAddFile.setOnClickListener(v -> {
            navigationListener.checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                @Override
                public void permissionNotGranted() {
                    showError("Нет необходимых разрешений", languageEntity);
                }

                @Override
                public void allPermissionEnabled() {
                    capsuleViewModel.openGallery();
                }
            });
        });

        binding.main.addToCapsule.setOnClickListener(view1 -> {
            // Sends the full adapter list. The move to capsule creation happens only when
            // getFilesAddedToCapsuleComplete later reports true.
            capsuleViewModel.updateCapsule(adapter.getData());
        });

        capsuleViewModel.getFilesAddedToCapsuleComplete().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                navigationListener.showCreateCapsuleFragment();
            }
        });

        binding.main.deleteSelectedFiles.setOnClickListener(view1 -> {
            // Deletion needs confirmation. After OK, the progress dialog stays up until
            // getFilesDeletedAction reports true or handleError hides it.
            new AlertDialog.Builder(getActivity())
                    .setMessage(LanguageManager.text("Вы действительно хотите удалить выбранные объекты?", languageEntity))
                    .setPositiveButton(getText(R.string.btnOk), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        showProgressDialog(LanguageManager.text("Выполняется удаление файлов", languageEntity), languageEntity);
                        filesViewModel.removeFiles(adapter.getData());
                    })
                    .setNegativeButton(getText(R.string.btnCancel), (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
        });

        // для того, чтобы при переключении режима отображения изменилось кол-во столбцов
        filesViewModel.listModeEnable.addOnPropertyChangedCallback(listModeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkSpanCount();
            }
        });

        filesViewModel.getFilesDeletedAction().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                hideProgressDialog();
                filesViewModel.disableCheckMode();
            }
        });

        // Each non-null emission stores the settings and reloads the current place, so a changed
        // sort also refetches the list. Nothing loads before the first emission.
        filesViewModel.getSortingDialogModel(1).observe(getViewLifecycleOwner(), entity -> {
            if (entity != null) {
                sortDialogEntity = entity;

                // sharedFileModel = null, значит мы на главной странице. В остальных случаях открываем сохранённую папку
                if (sharedFileModel == null) {
                    filesViewModel.openFilesScreen();
                } else {
                    filesViewModel.openFolder(sharedFileModel);
                }
            }
        });

        filesViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), entity -> {
            binding.setLanguageEntity(entity);
            // Kept in the field that the dialogs, error messages and empty-view text read when
            // they are built later.
            languageEntity = entity;
        });

        subscribeToGetUserFiles();
    }

    private void subscribeToGetUserFiles() {
        filesViewModel.getFileModelLiveData().observe(getViewLifecycleOwner(), files -> {
            // Null is ignored. An empty list still replaces the adapter data and switches to the
            // empty view.
            if (files != null) {
                adapter.updateAdapter(files);
                if (files.isEmpty()) {
                    showEmptyView();
                } else {
                    showList();
                }
            }
        });

        filesViewModel.getActionFilesStartUpload().observe(getViewLifecycleOwner(), fileModels -> {
            // Files that are starting to upload are added to the adapter without replacing its
            // items; an empty list changes nothing.
            if (!fileModels.isEmpty()) {
                adapter.addStartUploadedFiles(fileModels);
                showList();
            }
        });
    }

    @Override
    public void handleError(@NonNull ErrorModel errorModel) {
        // A connection error keeps the loading view and shows its message in place of the progress
        // bar. Any other error goes to the base handler and hides both the progress dialog and the
        // loading view.
        if (errorModel.getErrorType() == ErrorModel.ErrorType.CONNECTION) {
            handleConnectionError(errorModel);
        } else {
            super.handleError(errorModel);
            hideProgressDialog();
            binding.main.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void internetConnected() {
    }

    @Override
    public void user(@NonNull UserEntity userEntity) {
        setUpUserAvatar(userEntity, binding.toolbar.userAvatar);
        binding.setUser(userEntity);
    }

    @Override
    public void navigation(@NonNull MainNavigationViewModel viewModel) {
        binding.setNavigation(viewModel);
    }

    /**
     * One column in list mode and two in grid mode. Runs when the layout manager is built and on
     * every listModeEnable change.
     */
    private void checkSpanCount() {
        if (filesViewModel.listModeEnable.get()) {
            gridLayoutManager.setSpanCount(1);
        } else {
            gridLayoutManager.setSpanCount(2);
        }
    }

    private void initAdapter() {
        if (adapter == null) {
            // Built once per fragment instance and reused across recreated views. The listener
            // sends selection, check-mode and folder events to filesViewModel and starts a viewer
            // activity for files.
            adapter = new FilesAdapter(filesViewModel, new FilesAdapter.FilesAdapterListener() {
                @Override
                public void selectFile(FileModel fileModel) {
                    filesViewModel.addSelectedFile(fileModel);
                }

                @Override
                public void enableSelectMode() {
                    filesViewModel.enableCheckMode();
                }

                @Override
                public void openFile(FileModel fileModel) {
                    // The viewer is chosen by substring: "image/png" opens the photo viewer with
                    // thumbURL, and "video/mp4" opens the video viewer with objectURL. Any other
                    // type does nothing, and a null mimeType throws here.
                    if (fileModel.mimeType.contains("image")) {
                        Intent intent = new Intent(getActivity(), FullscreenPhotoViewerActivity.class);
                        intent.putExtra("id", fileModel.id);
                        intent.putExtra("url", fileModel.thumbURL);
                        startActivity(intent);
                    } else if (fileModel.mimeType.contains("video")) {
                        Intent intent = new Intent(getActivity(), FullscreenVideoViewerActivity.class);
                        intent.putExtra("id", fileModel.id);
                        intent.putExtra("url", fileModel.objectURL);
                        startActivity(intent);
                    }
                }

                @Override
                public void openFolder(FileModel catalogM) {
                    // The loading view is shown at once; the folder contents come through
                    // getFileModelLiveData, which then hides it.
                    filesViewModel.openFolder(catalogM);
                    showLoadingView();
                }
            });

            sharedAdapter = adapter;
        }

        // A new layout manager is made on each call, starting at one column, and checkSpanCount
        // sets the real count before it is attached.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        checkSpanCount();
        binding.main.recyclerView.setLayoutManager(gridLayoutManager);
        binding.main.recyclerView.setAdapter(adapter);
    }

    public void showLoadingView() {
        // The binding is null after onDestroyView, and getText needs an attached fragment, so a
        // call made then throws; the catch only prints the exception.
        try {
            binding.mainContainer.setVisibility(View.VISIBLE);
            binding.main.loadingView.setVisibility(View.VISIBLE);
            binding.main.progressBar.setVisibility(View.VISIBLE);
            binding.main.progressInfo.setText(getText(R.string.data_loading));
            binding.main.recyclerView.setVisibility(View.GONE);
            binding.main.emptyView.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showEmptyView() {
        binding.main.loadingView.setVisibility(View.GONE);
        binding.main.recyclerView.setVisibility(View.GONE);
        binding.main.emptyView.setVisibility(View.VISIBLE);

        // Each icon is placed by appending one space and covering that last character with an
        // ImageSpan. For example, text of length 70 plus " " gives a span over [70, 71), so the
        // drawable is drawn in place of the space.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(LanguageManager.text("На данный момент у Вас нет файлов и папок. Чтобы добавить файл - нажмите ", languageEntity)).append(" ");
        builder.setSpan(new ImageSpan(getActivity(), R.drawable.ic_add), builder.length() - 1, builder.length(), 0);

        builder.append(LanguageManager.text("  , чтобы добавить папку - нажмите ", languageEntity)).append(" ");
        builder.setSpan(new ImageSpan(getActivity(), R.drawable.ic_create_folder), builder.length() - 1, builder.length(), 0);

        binding.main.emptyView.setText(builder);
    }

    private void showList() {
        binding.main.loadingView.setVisibility(View.GONE);
        binding.main.recyclerView.setVisibility(View.VISIBLE);
        binding.main.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void initSearchEditText() {
        createSearchAction(binding.search.editTextSearch, text -> filesViewModel.searchFiles(text));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next onCreateView inflates a new binding for the new view.
        binding = null;
        // Removing the callbacks stops later mode changes from reaching this fragment's released
        // view.
        filesViewModel.checkFilesMode.removeOnPropertyChangedCallback(checkFilesModeCallback);
        filesViewModel.listModeEnable.removeOnPropertyChangedCallback(listModeCallback);

        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    private void handleConnectionError(ErrorModel errorModel) {
        // Only the progress bar is hidden; the loading view stays visible, showing the error
        // message as its text.
        binding.main.progressBar.setVisibility(View.GONE);
        binding.main.progressInfo.setText(errorModel.getMessage());
    }

    @Override
    public void showNotificationDialog() {
        // The layout binds to this number. It is set to 2 when the help opens and back to 0 when
        // OK is tapped.
        ObservableInt oi = new ObservableInt(0);
        binding.setNumber(oi);

        LinearLayout linearLayout = binding.getRoot().findViewById(R.id.helpDialog);

        oi.set(2);
        // Both listeners return true, so they consume every touch on the shade and on the dialog,
        // and nothing underneath reacts while the help is shown.
        binding.shadowView.setOnTouchListener((v, event) -> true);
        linearLayout.setOnTouchListener((v, event) -> true);

        // установка текста
        TextView textView = linearLayout.findViewById(R.id.helpTextView);
        textView.setText(R.string.help_files_screen);

        Button btn = linearLayout.findViewById(R.id.btnOK);
        btn.setOnClickListener(v -> oi.set(0));
    }
}
