/*
 * Waits for a preview image to finish being written into the app's cache_preview directory, then
 * hands the file to a callback. One of the createLoader overloads fixes the expected file name
 * from a file or capsule id and prepares the directory. addCallback sets the receiver, and start
 * polls for the file's lock marker. All three must run before polling begins.
 */
package com.welvetro.capsule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.welvetro.capsule.data.model.caps.CapsDetailResponse;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.model.files.FileModel;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class LoadImageManager {

    private String fileName;
    private String dirPath;

    private LoadImageManagerCallback callback;

    public interface LoadImageManagerCallback {
        void imageLoaded(File image);
        void hideProgress();
    }

    public void addCallback(LoadImageManagerCallback callback){
        this.callback = callback;
    }

    public LoadImageManager createLoader(FileModel file, ImageView imageView){
        // File and capsule ids use different prefixes, so a file and a capsule with the same id do
        // not share a cache name.
        this.fileName = "file_" + file.id + ".jpg";
        this.createLoader(imageView);
        return this;
    }

    public LoadImageManager createLoader(CapsDetailResponse caps, ImageView imageView){
        this.fileName = "caps_" + caps.capsModel.getId() + ".jpg";
        this.createLoader(imageView);
        return this;
    }

    public LoadImageManager createLoader(CapsMapResponse caps, ImageView imageView){
        this.fileName = "caps_" + caps.getId() + ".jpg";
        this.createLoader(imageView);
        return this;
    }

    private void createLoader(ImageView imageView){
        Context context = imageView.getContext();
        // Clearing any Glide request on the view stops an earlier load from drawing into it.
        Glide.with(context).clear(imageView);//cancel load image

        this.dirPath  = context.getFilesDir().getPath() + "/" + "cache_preview";//create dir
        FileUtils.createOrExistsDir(this.dirPath);
    }

    /**
     * Polls the preview directory and hands over the image file once it is no longer locked
     * @return disposable
     */
    public Disposable start(){
        return Observable.interval(10, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    String fileNameLock = fileName + ".lock";
                    // Only the lock file's absence is checked, not whether the image exists. The
                    // interval keeps ticking after success, so both callbacks fire every 10 ms
                    // until the returned Disposable is disposed.
                    if (!new File(dirPath, fileNameLock).exists()){

                        File imageFile = new File(dirPath, fileName);

                        callback.hideProgress();
                        callback.imageLoaded(imageFile);
                    }
                });
    }



}
