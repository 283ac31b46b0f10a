/*
 * Shows chat messages in a RecyclerView and diffs each submitted list by message id. Every row
 * holds both a user layout and a support layout; bind shows one, hides the other, and fills its
 * text, time and attachment views. Attachment views are built by ChatViewHelper with the inflater
 * saved in onCreateViewHolder and the Interaction callbacks, so taps on images or videos reach the
 * activity.
 */
package com.welvetro.capsule.view.activity.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.databinding.ItemRvChatBinding;
import com.welvetro.capsule.utils.TimeUtil;

import java.util.List;

public class ChatActivityAdapter extends ListAdapter<ChatMessageModel, ChatActivityAdapter.ChatHolder> {
    /**
     * Set in onCreateViewHolder and read by addAttachments; a holder always exists before bind
     * runs, so the inflater is set by then.
     */
    private LayoutInflater layoutInflater;
    private final Interaction interaction;

    protected ChatActivityAdapter(Interaction interaction) {
        super(new ChatMessageModelDC());
        this.interaction = interaction;
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        ItemRvChatBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_rv_chat, parent, false);
        return new ChatHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChatHolder holder, final int position) {
        holder.bind(getItem(position));
    }

    void swapData(List<ChatMessageModel> data) {
        // ListAdapter diffs the new list against the current one and dispatches the changes when
        // the diff finishes.
        submitList(data);
    }

    private void addAttachments(LinearLayout root, ChatMessageModel chatMessageModel) {
        // Holders are recycled, so the old attachment views are cleared first; without this a
        // reused row would keep the previous message's attachments.
        root.removeAllViews();
        if (!chatMessageModel.getAttachments().isEmpty()) {
            for (ChatMessageModel.AttachmentModel model : chatMessageModel.getAttachments()) {
                new ChatViewHelper.Builder()
                        .setRoot(root)
                        .setLayoutInflater(layoutInflater)
                        .setAttachment(model)
                        .setInteraction(interaction)
                        .createView();
            }
        }
    }

    private static class ChatMessageModelDC extends DiffUtil.ItemCallback<ChatMessageModel> {
        @Override
        public boolean areItemsTheSame(ChatMessageModel oldItem, ChatMessageModel newItem) {
            // longValue compares the numbers, whereas == on two Long objects would compare
            // references. A null id throws a NullPointerException here.
            return oldItem.getId().longValue() == newItem.getId().longValue();
        }

        @Override
        public boolean areContentsTheSame(ChatMessageModel oldItem, ChatMessageModel newItem) {
            // Every pair with the same id counts as changed, so each such row is rebound on every
            // submit.
            return false;
        }
    }

    public class ChatHolder extends RecyclerView.ViewHolder {
        private ItemRvChatBinding binding;

        ChatHolder(ItemRvChatBinding itemRvChatBinding) {
            super(itemRvChatBinding.getRoot());
            binding = itemRvChatBinding;
        }

        public void bind(ChatMessageModel item) {
            String time = TimeUtil.formatChatMessageTime(item.getDate().getDate());
            String message = item.getMessage();

            // Both branches set the visibility of both roots, because a recycled holder may last
            // have shown the other side.
            if (item.isUserMessage()) {
                binding.support.getRoot().setVisibility(View.GONE);
                binding.user.message.setText(message);
                binding.user.time.setText(time);
                binding.user.getRoot().setVisibility(View.VISIBLE);
                addAttachments(binding.user.attachmentsContainer, item);
            }
            else {
                binding.support.getRoot().setVisibility(View.VISIBLE);
                binding.support.message.setText(message);
                binding.support.time.setText(time);
                binding.user.getRoot().setVisibility(View.GONE);
                addAttachments(binding.support.attachmentsContainer, item);
            }
        }
    }

    /**
     * ChatActivity implements these to open the fullscreen photo and video viewers; the adapter
     * passes them on to each attachment view.
     */
    interface Interaction {
        void openImage(ChatMessageModel.AttachmentModel model);
        void openVideo(ChatMessageModel.AttachmentModel model);
    }
}
