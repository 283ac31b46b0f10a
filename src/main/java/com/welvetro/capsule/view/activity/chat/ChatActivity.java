/*
 * Runs a chat screen: it shows the message history from the chat view model, sends typed text, and
 * sends photos or videos from the camera or the gallery. onCreate binds the layout, wires the
 * buttons, builds the adapter and subscribes to two state streams, one for loading history and one
 * for sending. Each stream moves through LOADING, SUCCESS and ERROR, and loadingUI switches the
 * progress bar and buttons to match. Camera capture keeps its target file in mediaFile, which
 * survives recreation through the saved state, and onActivityResult sends that file or the gallery
 * picks together with the current text.
 */
package com.welvetro.capsule.view.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.databinding.ActivityChatBinding;
import com.welvetro.capsule.utils.FileFolderUtil;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.view.activity.BaseActivity;
import com.welvetro.capsule.view.activity.FullscreenPhotoViewerActivity;
import com.welvetro.capsule.view.activity.FullscreenVideoViewerActivity;
import com.welvetro.capsule.view_model.MainActivityViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatActivity extends BaseActivity {
    private ActivityChatBinding            binding;
    private File                           mediaFile;
    private LinearLayoutManager            linearLayoutManager;
    private ChatActivityAdapter            adapter;
    /**
     * The list the adapter shows. A load replaces it with a new list and a send appends to it, so
     * new messages are added to the full history.
     */
    private List<ChatMessageModel>         data        = new ArrayList<>();
    private LanguageEntity                 languageEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved capture file is restored before any result can reach onActivityResult, so a
        // recreated activity can still send a photo or video taken before the recreation.
        if (savedInstanceState != null)
            mediaFile = (File) savedInstanceState.getSerializable("media_file");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // The toolbar is built inside this observer because its title is translated with
        // languageEntity, so it is rebuilt on each language emission.
        ViewModelProviders.of(this, factory).get(MainActivityViewModel.class).languageEntityLiveData().observe(this, languageEntity -> {
            this.languageEntity = languageEntity;
            binding.setLanguage(languageEntity);
           createToolBar();
        });

        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(chatViewModel);

        initEditText();

        binding.btnSendMessage.setOnClickListener(view -> sendMessage());
        // The attach button only reveals the panel of media buttons; each of those buttons hides
        // the panel again through hideAddMediaView.
        binding.attachFile.setOnClickListener(view -> binding.addButtonsRoot.setVisibility(View.VISIBLE));
        binding.btnAddPhotoFromCamera.setOnClickListener(view -> addPhotoFileFromCamera());
        binding.btnAddVideoFromCamera.setOnClickListener(view -> addVideoFileFromCamera());
        binding.btnAddFromGallery.setOnClickListener(view -> addFileFromGallery());

        createAdapter();
        subscribeUI();
        initSwipeRefresh();
    }

    private void createToolBar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.toolbar.setTitle(LanguageManager.text(getString(R.string.menu_chat), languageEntity));
    }

    private void initSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        binding.swipeRefresh.setOnRefreshListener(direction -> {
            // A pull reloads the whole history, and the load observer's SUCCESS branch then
            // replaces data with the new list.
            chatViewModel.loadAllMessages();
        });
    }

    private void createAdapter() {
        adapter = new ChatActivityAdapter(new ChatActivityAdapter.Interaction() {
            @Override
            public void openImage(ChatMessageModel.AttachmentModel model) {
                Intent intent = new Intent(ChatActivity.this, FullscreenPhotoViewerActivity.class);
                intent.putExtra("attach_model_id", model.getId());
                intent.putExtra("url", model.getUrl());
                startActivity(intent);
            }

            @Override
            public void openVideo(ChatMessageModel.AttachmentModel model) {
                Intent intent = new Intent(ChatActivity.this, FullscreenVideoViewerActivity.class);
                intent.putExtra("attach_model_id", model.getId());
                intent.putExtra("url", model.getUrl());
                startActivity(intent);
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        // stackFromEnd fills the list from the bottom, so a short chat sits next to the input and
        // the newest message is last.
        linearLayoutManager.setStackFromEnd(true);

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, rows that the diff reports as changed are rebound without a
        // change animation; every row with a matching id is reported changed, because
        // areContentsTheSame returns false.
        binding.recyclerView.setItemAnimator(null);
        // The adapter starts with the empty list so that it holds a list instance before the first
        // load arrives.
        adapter.swapData(data);
    }

    private void subscribeUI() {
        chatViewModel.getLoadMessageState().observe(this, listResource -> {
            switch (listResource.getStatus()) {
                case LOADING: {
                    // A history load only disables the inputs and shows the refresh spinner; the
                    // progress bar stays hidden.
                    binding.attachFile.setEnabled(false);
                    binding.btnSendMessage.setEnabled(false);
                    binding.swipeRefresh.setRefreshing(true);
                    break;
                }
                case SUCCESS: {
                    data = new ArrayList<>();
                    data.addAll(listResource.getData());
                    // The adapter gets data, a new list instance on each load, so a later send
                    // appends to the list the adapter holds.
                    adapter.swapData(data);
                    // loadingUI(false) is not called here; scrollBottom calls it after its delay,
                    // which re-enables the buttons and stops the spinner.
                    scrollBottom();
                    break;
                }
                case ERROR: {
                    loadingUI(false);
                    Toast.makeText(this, listResource.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        });
        chatViewModel.getSendMessageState().observe(this, listResource -> {
            switch (listResource.getStatus()) {
                case LOADING: {
                    loadingUI(true);
                    break;
                }
                case SUCCESS: {
                    // The input is cleared only on success, so a failed send keeps the typed text.
                    binding.editText.setText("");
                    List<ChatMessageModel> list = listResource.getData();
                    // data is the same instance the adapter holds after a load or an earlier send.
                    // ListAdapter ignores a resubmit of the same instance, so the inserted range
                    // is also announced by hand below.
                    data.addAll(list);
                    adapter.swapData(data);
                    // For example, with 10 messages already shown and 2 returned, data grows to
                    // 12, startIndex is 10, and positions 10 and 11 are announced.
                    int startIndex = data.size() - list.size();
                    adapter.notifyItemRangeInserted(startIndex, list.size());
                    scrollBottom();
                    break;
                }
                case ERROR: {
                    loadingUI(false);
                    Toast.makeText(this, listResource.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        });
    }

    private void scrollBottom() {
        // The 50 ms delay lets the RecyclerView lay out the new items before positions are read,
        // and the runnable also ends the loading state for both streams.
        binding.recyclerView.postDelayed(() -> {
            loadingUI(false);
            int count = adapter.getItemCount();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // The list scrolls only when the user is already near the bottom. With 20 items and
            // the last visible at 18, diff is 2 and it scrolls to 19; with the last visible at 10,
            // diff is 10 and the view stays where it is.
            int diff = count - lastVisibleItemPosition;
            if (diff < 3 && count > 0)
                binding.recyclerView.smoothScrollToPosition(count - 1);

        }, 50);
    }

    private void loadingUI(final boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The progress bar takes the send button's place; the gallery button becomes INVISIBLE, so
        // it keeps its space in the layout, while the send button is GONE.
        binding.btnSendMessage.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        binding.btnAddFromGallery.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        binding.btnSendMessage.setEnabled(!isLoading);
        binding.attachFile.setEnabled(!isLoading);
        hideAddMediaView();
        // The spinner is stopped only when loading ends; loadingUI(true) leaves it as it is.
        if (!isLoading)
            binding.swipeRefresh.setRefreshing(false);
    }

    private void initEditText() {
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's send action takes the same path as the send button, and returning
            // true marks the action as handled.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage();
                return true;
            }
            return false;
        });
    }

    private void sendMessage() {
        String message = binding.editText.getText().toString();
        // Skip empty and whitespace-only messages
        Pattern regex = Pattern.compile("^[\\s]+$");
        Matcher matcher = regex.matcher(message);
        boolean messageNotEmpty = !message.isEmpty();

        // The pattern needs at least one character, so "" does not match it and is rejected only
        // by the isEmpty check, while "   " matches and is rejected by the pattern. The text is
        // not cleared here; the send observer clears it on SUCCESS.
        if (!matcher.matches() & messageNotEmpty) {
            KeyboardUtils.hideSoftInput(this);
            chatViewModel.sendMessage(message);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping the capture path in the saved state lets a recreation during camera capture
        // still find the file.
        outState.putSerializable("media_file", mediaFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever text is in the input is sent along with the attachment. Results other than
        // RESULT_OK, such as a cancelled capture, send nothing.
        String message = binding.editText.getText().toString();
        if (resultCode == RESULT_OK) {
            // The photo and video codes use the file stored in mediaFile by the camera helpers.
            // The gallery code reads paths from the returned intent.
            if ((requestCode == FileFolderUtil.REQUEST_PHOTO_CODE || requestCode == FileFolderUtil.REQUEST_VIDEO_CODE) && mediaFile != null) {
                String mediaPathCamera = mediaFile.getAbsolutePath();
                chatViewModel.sendFile(message, mediaPathCamera);
            }
            if (requestCode == FileFolderUtil.REQUEST_GALLERY_CODE) {
                // Paths are taken from the returned intent, and all of them go to the view model
                // in one sendFile call.
                List<String> mediaPaths = FileFolderUtil.takeMediaPaths(data, getApplicationContext());
                chatViewModel.sendFile(message, mediaPaths);
            }
        }
    }

    private void addVideoFileFromCamera() {
        hideAddMediaView();
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        // The file the helper returns is kept so that onActivityResult can send it
                        // under the video code. If any permission is refused, mediaFile keeps its
                        // earlier value.
                        mediaFile = FileFolderUtil.captureCameraVideo(this);
                    }
                })
                .request();
    }

    private void addPhotoFileFromCamera() {
        hideAddMediaView();
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        // Same as the video case: the returned file is what onActivityResult sends
                        // under the photo code.
                        mediaFile = FileFolderUtil.captureCameraPhoto(this);
                    }
                })
                .request();
    }

    private void hideAddMediaView() {
        binding.addButtonsRoot.setVisibility(View.GONE);
    }

    private void addFileFromGallery() {
        hideAddMediaView();
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The picked files come back through onActivityResult's gallery branch.
                FileFolderUtil.takeMediaFilesFromGallery(ChatActivity.this);
            }

            @Override
            public void onDenied() {

            }
        }).request();
    }
}
