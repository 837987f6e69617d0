/*
 * Shows detail pictures from one of two lists: the initial set while collapsed and the full set
 * while expanded. showInitialPics, showAllPics and togglePics swap the base adapter's data with
 * setDataList and keep expanded in step. Each bound picture is sized to the screen width at half
 * that height, and its address gets a scheme when it lacks one.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ahddImageLoader;
import com.commonlib.util.ahddScreenUtils;
import com.commonlib.widget.ahddRecyclerViewBaseAdapter;
import com.commonlib.widget.ahddViewHolder;
import com.sybezo.shoppingguide.app1077395.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图列表适配器，包含折叠视图功能
 */
public class ahddCommodityDetailsPicAdapter extends ahddRecyclerViewBaseAdapter<String> {

    /**
     * 所有的图片集
     */
    public List<String> allPics;
    /**
     * 初始的图片集，折叠时显示
     */
    public List<String> initialPics;
    /**
     * 折叠标识，用来判断是否在伸展状态
     */
    public boolean expanded;

    public ahddCommodityDetailsPicAdapter(Context context, List<String> detailPicAll, List<String> detailPicInit) {
        super(context, R.layout.ahdditem_commodity_details_pic, detailPicInit);
        this.allPics = detailPicAll;
        // The initial set is copied, so later changes to the caller's list don't alter what
        // collapsing shows. allPics, by contrast, keeps the caller's list itself.
        initialPics = new ArrayList<>();
        initialPics.addAll(detailPicInit);
        expanded = false;
    }

    public void showInitialPics(){
        setDataList(initialPics);
        expanded = false;
    }

    /**
     * Flips between the two sets and returns the new state. From collapsed it shows allPics and
     * returns true; from expanded it shows initialPics and returns false.
     */
    public boolean togglePics() {
        if (expanded) {
            setDataList(initialPics);
            expanded = false;
        } else {
            setDataList(allPics);
            expanded = true;
        }
        return expanded;
    }

    public void showAllPics() {
        setDataList(allPics);
        expanded = true;
    }

    @Override
    public void convert(ahddViewHolder holder, final String pic) {
        ImageView commodityDetailsPicIv = holder.getView(R.id.commodity_details_pic_iv);
        // The cast requires the image's layout parameters to be RecyclerView ones, as when the
        // image is the row's root view. On a screen 1080 wide, each picture is 1080 by 540.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) commodityDetailsPicIv.getLayoutParams();
        int width = ahddScreenUtils.getScreenWidth(context);
        layoutParams.width = width;
        layoutParams.height = width / 2;
        commodityDetailsPicIv.setLayoutParams(layoutParams);
        String picUrl;
        if (!TextUtils.isEmpty(pic)) {
            if (!pic.startsWith("http://") && !pic.startsWith("https://")){
                if (pic.startsWith("//")){
                    picUrl = "http:" + pic;
                }else {
                    picUrl = "http://" + pic;
                }
            } else {
                picUrl = pic;
            }
        } else {
            picUrl = "";
        }
        ahddImageLoader.loadImageWithPlaceholder(context, commodityDetailsPicIv, picUrl, R.drawable.ic_pic_default);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
