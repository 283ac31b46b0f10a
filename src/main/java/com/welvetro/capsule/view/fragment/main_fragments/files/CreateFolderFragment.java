/*
 * Collects a folder name, asks the shared filesViewModel to create it, and leaves the screen
 * through navigationListener once the view model reports success. The create button is enabled
 * only while the field holds text. During a request a progress bar stands in for the button, and
 * handleError brings the button back. Whether the folder goes into the root comes from the
 * fragment arguments.
 */
package com.welvetro.capsule.view.fragment.main_fragments.files;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.databinding.FragmentCreateFolderBinding;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

public class CreateFolderFragment extends AbstractMainFragment {

    /**
     * Argument key read in onCreate. When the key is absent the default is true, so the folder is
     * created in the root.
     */
    public static String CREATE_IN_ROOT = "CREATE_IN_ROOT";

    private FragmentCreateFolderBinding binding;
    /**
     * Passed unchanged as the second argument of createFolder.
     */
    private boolean inRoot;
    /**
     * Set only by this fragment's own click, so a true value that reaches the observed action
     * without a request from this screen does not close it.
     */
    private boolean awaitingFolderCreated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to have been set; with a null Bundle this line throws.
        inRoot = getArguments().getBoolean(CREATE_IN_ROOT, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_folder, container, false);
        
        binding.back.setOnClickListener(view -> navigationListener.onBackClicked());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button follows the text: empty disables it, and any character, even a single space,
        // enables it. textChanges also emits the current text on subscribe, so an empty field
        // starts with the button disabled.
        RxTextView.textChanges(binding.editText)
                .subscribe(charSequence -> binding.btnCreate.setEnabled(!charSequence.toString().isEmpty()));

        binding.btnCreate.setOnClickListener(view1 -> {
            KeyboardUtils.hideSoftInput(view1);
            // Hiding the button while the request runs keeps it from being sent twice.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btnCreate.setVisibility(View.INVISIBLE);

            // Raised before createFolder is called, so a result delivered during that call still
            // passes the check below.
            awaitingFolderCreated = true;
            String text = binding.editText.getText().toString();
            filesViewModel.createFolder( text, inRoot);
        });

        filesViewModel.getFolderCreatedAction().observe(getViewLifecycleOwner(), aBoolean -> {
            // Null and false are ignored. Only a true result that follows this fragment's own
            // request closes the screen.
            if (awaitingFolderCreated && aBoolean != null && aBoolean) {
                awaitingFolderCreated = false;
                navigationListener.onBackClicked();
                binding.progressBar.setVisibility(View.GONE);
                binding.btnCreate.setVisibility(View.VISIBLE);
            }
        });

        filesViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(), new Observer<LanguageEntity>() {
            @Override
            public void onChanged(@Nullable LanguageEntity languageEntity) {
                binding.setLanguageEntity(languageEntity);
            }
        });
    }

    @Override
    public void internetConnected() {

    }

    @Override
    public void handleError(@NonNull ErrorModel errorModel) {
        super.handleError(errorModel);

        // Shows the button again so the user can retry after a failed request.
        binding.progressBar.setVisibility(View.GONE);
        binding.btnCreate.setVisibility(View.VISIBLE);
    }
}
