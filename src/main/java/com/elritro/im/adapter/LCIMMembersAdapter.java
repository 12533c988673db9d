/*
 * setMemberList copies and sorts the members, then buildIndex maps each first letter to its
 * adapter position. setType and setShowMode rebuild that index because they decide whether
 * position 0 is the header, which shifts every member by one. getItemCount, getItemViewType and
 * onBindViewHolder apply the same hasHeader offset. MemberHolder draws the letter divider and the
 * SELECT checkbox and updates the picked set, which setMemberList and setShowMode empty.
 */
package com.elritro.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leancloud.im.v2.AVIMConversation;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.event.LCIMMemberSelectedChangeEvent;
import com.elritro.im.viewholder.LCIMCommonViewHolder;
import com.elritro.im.viewholder.LCIMContactHeaderHolder;
import com.elritro.ui.im.ImUserInfoActivity;

import org.greenrobot.eventbus.EventBus;

import java.text.Collator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The contacts list, sorted by the first letter (pinyin initial) of each shown name, "#" last. In
 * SHOW_ACTION mode a tap opens the contact's profile and the plain contacts list starts with the
 * contacts header; in SELECT mode a tap picks or unpicks the member (LCIMMemberSelectedChangeEvent).
 */
public class LCIMMembersAdapter extends LCIMCommonListAdapter<LCChatKitUser> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MEMBER = 1;
    private static final char OTHER_LETTER = '#';
    /**
     * The 23 boundary characters pair by position with the 23 letters below. Under the Chinese
     * collator, a character at or after boundary i, but before boundary i+1, gets letter i. I, U
     * and V have no entry.
     */
    private static final String PINYIN_BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final Map<Character, Integer> indexMap = new HashMap<>();
    /**
     * Members picked in SELECT mode; read when rows bind to set their checkbox.
     */
    private final Set<LCChatKitUser> selected = new HashSet<>();
    private int type;

    public void setMemberList(List<LCChatKitUser> members) {
        dataList.clear();
        selected.clear();
        if (members != null) {
            dataList.addAll(members);
        }
        // Letters sort alphabetically with '#' after all of them; within a letter, names compare
        // as strings, and a null name compares as "null". For example, "bob", "9z" and "Amy" sort
        // to Amy, bob, 9z.
        Collections.sort(dataList, (a, b) -> {
            char la = getLetter(a);
            char lb = getLetter(b);
            if (la != lb) {
                return la == OTHER_LETTER ? 1 : lb == OTHER_LETTER ? -1 : Character.compare(la, lb);
            }
            return String.valueOf(a.displayName()).compareTo(String.valueOf(b.displayName()));
        });
        // Must follow the sort, since the index records positions in sorted order.
        buildIndex();
        notifyDataSetChanged();
    }

    /**
     * Types 1 and 2 pick members for a group; those lists have no contacts header.
     */
    public void setType(int type) {
        this.type = type;
        // Types 1 and 2 drop the header, so every indexed position moves by one.
        buildIndex();
        notifyDataSetChanged();
    }

    @Override
    public void setShowMode(ListMode mode) {
        // Cleared before super notifies the list, so rebound rows show unchecked; buildIndex runs
        // after super because hasHeader reads the new mode.
        selected.clear();
        super.setShowMode(mode);
        buildIndex();
    }

    /**
     * Lowercase first letter to the list position of its first member.
     */
    public Map<Character, Integer> getIndexMap() {
        return indexMap;
    }

    private boolean hasHeader() {
        return mode == ListMode.SHOW_ACTION && type != 1 && type != 2;
    }

    private void buildIndex() {
        indexMap.clear();
        int offset = hasHeader() ? 1 : 0;
        for (int i = 0; i < dataList.size(); i++) {
            char letter = Character.toLowerCase(getLetter(dataList.get(i)));
            if (!indexMap.containsKey(letter)) {
                // Only the first member of each letter is kept. With the header, Amy, Ann, bob
                // gives {a=1, b=3}.
                indexMap.put(letter, i + offset);
            }
        }
    }

    /**
     * The upper-case initial of the shown name: the letter itself, the pinyin initial of a Chinese
     * character, else '#'.
     */
    private static char getLetter(LCChatKitUser user) {
        String name = user.displayName();
        if (name == null || name.isEmpty()) {
            return OTHER_LETTER;
        }
        char c = name.charAt(0);
        // ASCII names: letters are upper-cased, and digits or symbols go under '#'.
        if (c < 128) {
            return Character.isLetter(c) ? Character.toUpperCase(c) : OTHER_LETTER;
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        String s = String.valueOf(c);
        // Characters that sort before the first boundary get '#'.
        if (collator.compare(s, PINYIN_BOUNDARIES.substring(0, 1)) < 0) {
            return OTHER_LETTER;
        }
        // Scans from the last boundary down, so the first boundary not after the character decides
        // its letter.
        for (int i = PINYIN_LETTERS.length() - 1; i >= 0; i--) {
            if (collator.compare(s, PINYIN_BOUNDARIES.substring(i, i + 1)) >= 0) {
                return PINYIN_LETTERS.charAt(i);
            }
        }
        return OTHER_LETTER;
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? TYPE_HEADER : TYPE_MEMBER;
    }

    @Override
    public LCIMCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new LCIMContactHeaderHolder(parent.getContext(), parent);
        }
        return new MemberHolder(parent.getContext(), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(LCIMCommonViewHolder holder, int position) {
        if (holder instanceof LCIMContactHeaderHolder) {
            ((LCIMContactHeaderHolder) holder).setMessageCountVisibility();
            return;
        }
        // With the header shown, list position 1 is member 0.
        holder.bindData(dataList.get(hasHeader() ? position - 1 : position));
    }

    class MemberHolder extends LCIMCommonViewHolder<LCChatKitUser> {
        private final TextView letterView;
        private final CheckBox checkBox;
        private final ImageView avatarView;
        private final TextView nameView;

        MemberHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.lcim_member_item);
            letterView = itemView.findViewById(R.id.member_item_letter);
            checkBox = itemView.findViewById(R.id.member_item_check);
            avatarView = itemView.findViewById(R.id.member_item_avatar);
            nameView = itemView.findViewById(R.id.member_item_name);
        }

        @Override
        public void bindData(LCChatKitUser member) {
            int index = dataList.indexOf(member);
            char letter = getLetter(member);
            // The letter heads the first member of its group only.
            letterView.setVisibility(index == 0 || getLetter(dataList.get(index - 1)) != letter ? View.VISIBLE : View.GONE);
            letterView.setText(String.valueOf(letter));
            nameView.setText(member.displayName());
            Glide.with(itemView).load(member.getAvatar()).placeholder(R.drawable.lcim_default_avatar_icon).into(avatarView);
            checkBox.setVisibility(mode == ListMode.SELECT ? View.VISIBLE : View.GONE);
            checkBox.setChecked(selected.contains(member));
            itemView.setOnClickListener(v -> {
                if (mode == ListMode.SELECT) {
                    // remove returns true when the member was picked, so isSelected is the new
                    // toggled state and the set is updated to match before the event is posted.
                    boolean isSelected = !selected.remove(member);
                    if (isSelected) {
                        selected.add(member);
                    }
                    checkBox.setChecked(isSelected);
                    EventBus.getDefault().post(new LCIMMemberSelectedChangeEvent(member, isSelected));
                } else {
                    // Type 1 opens the friend view of the profile; the contacts screen reads its
                    // result (friend deleted, remark changed).
                    Intent intent = new Intent(getContext(), ImUserInfoActivity.class);
                    // Request code 2001 is the one the contacts screen must match when it reads
                    // the result.
                    intent.putExtra("type", 1);
                    intent.putExtra(KeyConstants.LC_CHAT_KIT_USER, member);
                    ((Activity) getContext()).startActivityForResult(intent, 2001);
                }
            });
        }

        @Override
        public void setmImConversation(AVIMConversation imConversation) {
        }
    }
}
