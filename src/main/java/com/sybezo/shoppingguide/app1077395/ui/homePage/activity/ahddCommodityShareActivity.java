/*
 * Builds a share screen from a JSON share object passed in the intent: its content fills an
 * editable text box and its image URLs become a three-column picture grid, each SharePicInfo
 * created with its flag true only for the first picture. The picture adapter reports taps back to
 * showSelectedNum, which keeps the selected-count label and the select-all button in step with
 * pics. Clicks toggle all pictures, save the selected ones on a background thread, copy the text
 * to the clipboard, or copy it and open the system share chooser with it as plain text.
 */
package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.ahddBaseActivity;
import com.commonlib.util.ahddJsonUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.widget.ahddRoundGradientTextView2;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailShareBean;
import com.sybezo.shoppingguide.app1077395.ui.homePage.adapter.ahddCommoditySharePicAdapter;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享商品: the share text (editable, copied), the goods pictures to pick, saved to the pictures
 * folder or shared. WeChat/QQ sharing is a stand-in: the text is copied and handed to the system's
 * share sheet.
 */
public class ahddCommodityShareActivity extends ahddBaseActivity {
    public static final String INTENT_COMMODITY_ID = "commodity_id";
    /**
     * Intent extra holding the JSON of the share object parsed in initView.
     */
    public static final String INTENT_SHARE_BEAN = "share_bean";

    public ahddTitleBar titleBar;
    public EditText tv_share_copywriting;
    public RecyclerView pic_recyclerView;
    public TextView tvGetCommission;
    public ahddRoundGradientTextView2 tvShareCopywritingCopy;
    public ahddRoundGradientTextView2 pop_share_save;
    public TextView share_goods_award_hint_1;
    public TextView share_goods_award_hint_2;
    public TextView tv_pic_select_num;
    public ahddRoundGradientTextView2 popAllSelect;
    public RecyclerView recyclerViewBtn;
    public View share_mini_program;

    ahddCommoditySharePicAdapter picAdapter;
    final List<ahddCommoditySharePicAdapter.SharePicInfo> pics = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_commodity_share;
    }

    @Override
    public void initView() {
        titleBar.setTitle("创建分享");
        titleBar.setFinishActivity(this);
        // share may be null, so each later use checks it; then the text is empty and no pictures
        // are shown.
        ahddGoodsDetailShareBean share = ahddJsonUtils.fromJson(getIntent().getStringExtra(INTENT_SHARE_BEAN), ahddGoodsDetailShareBean.class);
        ArrayList<String> urls = new ArrayList<>();
        if (share != null && share.getImages() != null) {
            urls.addAll(share.getImages());
        }
        for (int i = 0; i < urls.size(); i++) {
            pics.add(new ahddCommoditySharePicAdapter.SharePicInfo(urls.get(i), i == 0));
        }
        tv_share_copywriting.setText(share == null ? "" : ahddStringUtils.nullToEmpty(share.getContent()));
        // pics and urls are built in the same order, so index i in one matches index i in the
        // other.
        picAdapter = new ahddCommoditySharePicAdapter(mContext, pics, urls);
        picAdapter.setPicClickListener(this::showSelectedNum);
        pic_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        pic_recyclerView.setAdapter(picAdapter);
        showSelectedNum();
    }

    @Override
    public void initData() {
    }

    void showSelectedNum() {
        tv_pic_select_num.setText(String.format("已选%d张", picAdapter.countSelected()));
        // With no pictures, 0 equals 0 and the button shows the clear-all label.
        popAllSelect.setText(picAdapter.countSelected() == pics.size() ? "取消全选" : "全选");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.pop_all_select) {
            // Selects all unless every picture is already selected, e.g. 2 of 3 selected selects
            // all, and 3 of 3 clears all.
            boolean all = picAdapter.countSelected() != pics.size();
            for (ahddCommoditySharePicAdapter.SharePicInfo pic : pics) {
                pic.setChecked(all);
            }
            picAdapter.notifyDataSetChanged();
            showSelectedNum();
        } else if (id == R.id.pop_share_save) {
            savePictures(picAdapter.getSelectedPicUrls());
        } else if (id == R.id.tv_share_copywriting_copy || id == R.id.pop_share_copy_text) {
            copyText();
        } else {
            copyText();
            // The id only picks the chooser title; any id not matched by the earlier branches
            // falls to the last name.
            String platform = id == R.id.pop_share_weixin ? "微信" : id == R.id.pop_share_weixin_circle ? "朋友圈" : id == R.id.pop_share_QQ ? "QQ" : "QQ空间";
            // Shares the current, possibly edited, box text, not the original content.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tv_share_copywriting.getText().toString());
            startActivity(Intent.createChooser(send, "分享到" + platform));
        }
    }

    void copyText() {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", tv_share_copywriting.getText().toString()));
        ahddToastUtils.showToast(mContext, "文案已复制");
    }

    /** Downloads the picked pictures into the app's pictures folder. */
    void savePictures(List<String> urls) {
        if (urls.isEmpty()) {
            ahddToastUtils.showToast(mContext, "请选择图片");
            return;
        }
        // App-specific external pictures folder, so no storage permission is asked here.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Handler on the main looper so the final toast runs on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int saved = 0;
            for (int i = 0; i < urls.size(); i++) {
                try (InputStream in = new URL(urls.get(i)).openStream()) {
                    // The index in the name keeps files from one run apart even when the
                    // timestamps match.
                    Files.copy(in, new File(dir, "share_" + System.currentTimeMillis() + "_" + i + ".png").toPath(), StandardCopyOption.REPLACE_EXISTING);
                    saved++;
                } catch (Exception e) {
                    // a picture that cannot be had is left out of the count
                }
            }
            // Effectively final copy of saved, because the posted lambda cannot capture the
            // changing counter.
            int count = saved;
            // All saved shows the saved count; otherwise it shows how many failed, e.g. 3 picked
            // and 2 saved gives 1.
            main.post(() -> ahddToastUtils.showToast(mContext, count == urls.size() ? "已保存" + count + "张图片" : "保存失败" + (urls.size() - count) + "张"));
        }).start();
    }
}
