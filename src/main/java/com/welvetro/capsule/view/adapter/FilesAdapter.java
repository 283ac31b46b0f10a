/*
 * Shows a list of FileModel items in a RecyclerView, binding each row through ItemRvFileBinding to
 * its model and to the shared ListViewModel. The owner fills the list with updateAdapter, empties
 * it with clearAll, or inserts new uploads before the first folder with addStartUploadedFiles, and
 * each of these redraws the whole list. Each FileHolder loads a thumbnail through LoadImageManager
 * and Glide, shows a progress flag until a picture is in place, and forwards taps to
 * FilesAdapterListener. Selection lives in each model's selected flag and is tied to the view
 * model's checkFilesMode: a long press turns select mode on, and turning it off clears the flag.
 */
package com.welvetro.capsule.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.databinding.ItemRvFileBinding;
import com.welvetro.capsule.utils.LoadImageManager;
import com.welvetro.capsule.view_model.ListViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.FileHolder> {
    private Context context;
    /**
     * Backing list for every row; getData returns this same list.
     */
    private final List<FileModel> data;
    private final ListViewModel listViewModel;
    private final FilesAdapterListener listener;

    public FilesAdapter(ListViewModel listViewModel, FilesAdapterListener listener) {
        data = new ArrayList<>();
        this.listViewModel = listViewModel;
        this.listener = listener;
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemRvFileBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_rv_file, parent, false);
        return new FileHolder(binding);
    }

    public void clearAll(){
        data.clear();
        notifyDataSetChanged();
    }

    public void updateAdapter(List<FileModel> files){
        this.data.clear();
        this.data.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * Drops each entry that has no id, then inserts the given files just before the first folder.
     * For example, with [photo, folderA, folderB] the new files land at index 1, ahead of both
     * folders.
     */
    public void addStartUploadedFiles(List<FileModel> files){
        // Removal goes through the iterator because removing from data inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<FileModel> iterator = data.iterator();
        while (iterator.hasNext()){
            FileModel fileModel = iterator.next();
            if (fileModel.id == null) {
                iterator.remove();
            }
        }

        // Stays 0 when the list holds no folder, so the files then go first.
        int position = 0;
        for (FileModel file : data) {
            if (file.isFolder()){
                position = data.indexOf(file);
                break;
            }
        }

        data.addAll(position, files);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        holder.bind(data.get(position));
    }

    /**
     * Hands out the live backing list, not a copy, so changes made through it reach the rows only
     * after a notify call.
     */
    public List<FileModel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for a row at the
     * same position instead of sharing holders across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class FileHolder extends RecyclerView.ViewHolder {
        private final ItemRvFileBinding binding;
        private Disposable disposable;
        /**
         * Progress flag read by the row layout. It is set true on every bind and set false once a
         * fixed image is set or a thumbnail load ends.
         */
        private final ObservableBoolean observableBoolean = new ObservableBoolean(true);
        private final ObservableBoolean isVideoObservableBoolean = new ObservableBoolean(false);
        /**
         * Callback currently registered on checkFilesMode for this holder's model; kept so that
         * the next bind can remove it.
         */
        private Observable.OnPropertyChangedCallback modeCallback;
        private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // If select mode is already on, the press is not consumed and nothing changes.
                if (listViewModel.checkFilesMode.get()) {
                    return false;
                }
                // Otherwise turns select mode on and marks this row's model as selected before
                // reporting it.
                listener.enableSelectMode();
                binding.getFileModel().selected.set(true);
                listener.selectFile(binding.getFileModel());
                return true;
            }
        };

        private final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileModel fileModel = binding.getFileModel();
                // A row tap ignores models without an id. A content type of "file" opens the file,
                // and any other type opens the model as a folder.
                if (v.getId() == R.id.root) {
                    if (fileModel.id == null) return;
                    if (fileModel.contentType.equals("file")) {
                        listener.openFile(fileModel);
                    } else {
                        listener.openFolder(fileModel);
                    }
                } else if (v.getId() == R.id.checkBox1 | v.getId() == R.id.checkBox2) {
                    if (fileModel.contentType == null) return;
                    boolean isSelected = fileModel.selected.get();
                    fileModel.selected.set(!isSelected);
                    listener.selectFile(fileModel);
                }
            }
        };

        public FileHolder(ItemRvFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind of this holder, so it first tears down what the previous bind left:
         * the image subscription, the mode callback and any Glide requests on both image views.
         * Clearing these keeps a late result for an older model out of this row.
         */
        void bind(final FileModel model) {
            binding.setFileModel(model);
            binding.setFilesViewModel(listViewModel);
            binding.setProgressVisible(observableBoolean);
            binding.setIsVideo(isVideoObservableBoolean);
            observableBoolean.set(true);

            if(disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (modeCallback != null) {
                listViewModel.checkFilesMode.removeOnPropertyChangedCallback(modeCallback);
                modeCallback = null;
            }
            Glide.with(binding.imageView).clear(binding.imageView);
            Glide.with(binding.imageView2).clear(binding.imageView2);

            // A model without an id gets the broken-image icon, and this bind gives it no
            // listeners and no mode callback; the progress flag stays true.
            if (model.id == null) {
                binding.imageView.setImageResource(R.drawable.ic_baseline_broken_image_24);
                binding.imageView2.setImageResource(R.drawable.ic_baseline_broken_image_24);
                return;
            }

            isVideoObservableBoolean.set(false);
            // When select mode is switched off, this model's selection is cleared. A row that was
            // not bound at that moment has its selection cleared here instead.
            if (!listViewModel.checkFilesMode.get()) {
                model.selected.set(false);
            }
            // Removed on the next bind, so the view model holds at most one callback per holder.
            modeCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (!listViewModel.checkFilesMode.get()) {
                        model.selected.set(false);
                    }
                }
            };
            listViewModel.checkFilesMode.addOnPropertyChangedCallback(modeCallback);

            // Folders ("catalog") and models with no MIME type get a fixed icon in both views,
            // which also hides progress; every other model loads a thumbnail asynchronously.
            if (model.contentType.equals("catalog")) {
                setImageToImageView(binding.imageView, R.drawable.ic_folder_item);
                setImageToImageView(binding.imageView2, R.drawable.ic_folder_item);
            } else if (model.mimeType != null) {
                loadImageToImageView(binding.imageView, model);
            } else {
                setImageToImageView(binding.imageView, R.drawable.missing_photo_thumb);
                setImageToImageView(binding.imageView2, R.drawable.missing_photo_thumb);
            }

            binding.root.setOnLongClickListener(longClickListener);
            binding.root.setOnClickListener(clickListener);
            binding.checkBox1.setOnClickListener(clickListener);
            binding.checkBox2.setOnClickListener(clickListener);
        }

        /**
         * Starts LoadImageManager for the model and keeps its Disposable so that the next bind can
         * cancel it. The loader is built for the given view, but Glide draws the loaded file into
         * both image views.
         */
        private void loadImageToImageView(final ImageView imageView, final FileModel model) {
            LoadImageManager imageManager = new LoadImageManager().createLoader(model, imageView);
            disposable = imageManager.start();
            imageManager.addCallback(new LoadImageManager.LoadImageManagerCallback() {
                @Override
                public void imageLoaded(File file) {
                    RequestOptions requestOptions;
                    // The error placeholder follows the MIME prefix: for example, video/mp4 gets
                    // the video thumbnail and image/png gets the photo one.
                    if (model.mimeType.startsWith("video")) {
                        requestOptions = new RequestOptions().error(R.drawable.missing_video_thumb);
                    } else {
                        requestOptions = new RequestOptions().error(R.drawable.missing_photo_thumb);
                    }
                    Glide.with(binding.imageView).load(file).apply(requestOptions).into(binding.imageView);
                    Glide.with(binding.imageView2).load(file).apply(requestOptions).into(binding.imageView2);
                }

                @Override
                public void hideProgress() {
                    // Ends the load's subscription before hiding progress.
                    disposable.dispose();
                    observableBoolean.set(false);
                }
            });
        }

        private void setImageToImageView(ImageView imageView, int resource) {
            hideProgress();
            imageView.setImageResource(resource);
        }

        private void hideProgress() {
            observableBoolean.set(false);
        }
    }

    /**
     * Receives row actions; selectFile is called after the model's selected flag has already been
     * changed.
     */
    public interface FilesAdapterListener {
        void openFile(FileModel fileModel);
        void openFolder(FileModel fileModel);
        void selectFile(FileModel fileModel);
        void enableSelectMode();
    }
}
