/*
 * Keeps an ordered list of users for avatar rows. initialize creates a LinkedList and points the
 * adapter's data at it. addUser puts a new user at the front, skipping the local user and anyone
 * already listed. removeUser drops a user by id. The list is capped at MAX_COUNT, so the entry at
 * the end falls off when an insert pushes the size over.
 */
package com.sybezo.shoppingguide.app1077395.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.ui.live.msg.ahddTCSimpleUserInfo;

import java.util.LinkedList;
import java.util.List;

public class ahddTCUserAvatarListAdapter extends ahddRecyclerViewBaseAdapter<ahddTCSimpleUserInfo> {

    public Context context;
    public LinkedList<ahddTCSimpleUserInfo> userList;
    public String selfUserId;

    public ahddTCUserAvatarListAdapter(Context context, List<ahddTCSimpleUserInfo> data) {
        super(context, R.layout.ahdditem_user_avatar, data);
    }

    /**
     * Scans the whole list and keeps the last entry whose userId matches; with no match nothing
     * changes and no refresh is requested.
     */
    public void removeUser(String upMemberId){
        ahddTCSimpleUserInfo userInfo=null;
        for(ahddTCSimpleUserInfo tcSimpleUserInfo : userList){
            if(tcSimpleUserInfo.userId.equals(upMemberId)){
                userInfo=tcSimpleUserInfo;
            }
        }
        if(userInfo!=null){
            userList.remove(userInfo);
            notifyDataSetChanged();
        }
    }

    /**
     * This must run before addUser or removeUser, because userList is only created here. The
     * adapter shows userList from then on.
     */
    public void initialize(Context context, String selfUserId) {
        this.context = context;
        this.selfUserId = selfUserId;
        userList = new LinkedList<>();
        dataList = userList;
    }

    public boolean addUser(ahddTCSimpleUserInfo userInfo) {
        if (userInfo.userId.equals(selfUserId)) {
            return false;
        }
        for (ahddTCSimpleUserInfo tcSimpleUserInfo : userList) {
            if (tcSimpleUserInfo.userId.equals(userInfo.userId)) {
                return false;
            }
        }
        userList.add(0, userInfo);
        // Example: with 50 users, inserting a 51st makes the size 51, so the item pushed to index
        // 50, the oldest, is removed and reported before the insert at 0 is reported.
        if (userList.size() > MAX_COUNT) {
            userList.remove(MAX_COUNT);
            notifyItemRemoved(MAX_COUNT);
        }
        notifyItemInserted(0);
        return true;
    }

    public static final int MAX_COUNT = 50;

    @Override
    public void convert(ahddViewHolder holder, ahddTCSimpleUserInfo userInfo) {
        ImageView imageView=holder.getView(R.id.iv_avatar);
        ahddImageLoader.loadImage(context,imageView,"",R.drawable.ahddface);

    }
}
